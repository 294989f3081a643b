/*
 * Screen reachable through the "/user/AboutUsAc" route that shows the installed app's version name
 * and closes on its back button. initView reads the version through PackageManager and wires the
 * button on the binding for ac_about_us.
 */
package com.welrarel.pthxxzs.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.AcAboutUsBinding;
import com.welrarel.pthxxzs.user.vm.AboutUsVM;

@Route(path = "/user/AboutUsAc")
public class AboutUsAc extends RAActivity<AboutUsVM, AcAboutUsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If the version lookup fails, the error is only printed, the text keeps whatever the
        // layout sets, and the screen still opens.
        try {
            binding.tvVersion.setText(getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnLeft.setOnClickListener(v -> finish());
    }

    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = RAApplication.getContext().getPackageManager();
        // Flags 0 ask for basic package info only, which already includes versionName;
        // getPackageInfo throws NameNotFoundException when the package is not found.
        PackageInfo packageInfo = packageManager.getPackageInfo(RAApplication.getContext().getPackageName(), 0);
        return packageInfo.versionName;
    }

}
