/*
 * Keeps at most one progress dialog in a shared instance. Showing a dialog closes the previous one
 * first. Closing dismisses the dialog only if it is showing, but always drops the reference.
 */
package com.welrarel.pthxxzs.common.util.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中弹窗
 */
public class LoadingDialogUtil {
    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();
    private Dialog dialog;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context, String msg) {
        closeLoadingDialog();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Not cancelable, so only closeLoadingDialog removes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void closeCallMsgDialog() {
        closeLoadingDialog();
    }
}
