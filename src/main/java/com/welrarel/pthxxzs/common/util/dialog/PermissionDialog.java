/*
 * CommonDialog preset for a denied permission. The message names the permission, and the confirm
 * button opens this app's details page in system settings.
 */
package com.welrarel.pthxxzs.common.util.dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒绝时的提示弹窗，可跳转到应用设置
 */
public class PermissionDialog extends CommonDialog {

    public PermissionDialog(String permission) {
        super("权限申请", "需要" + permission + "权限才能使用该功能，请在设置中开启");
        setConfirm("去设置");
        setOnCertainButtonClickListener(() -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // requireContext runs at click time, when the fragment is attached.
            intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
            startActivity(intent);
        });
    }
}
