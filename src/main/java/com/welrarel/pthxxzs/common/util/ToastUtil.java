/*
 * Shows long toasts through the application context, so no activity is needed. The centered
 * variant moves the toast to the middle of the screen.
 */
package com.welrarel.pthxxzs.common.util;

import android.view.Gravity;
import android.widget.Toast;

import com.welrarel.pthxxzs.common.core.RAApplication;

/**
 * 提示
 */
public class ToastUtil {
    public static void showLongToast(String msg) {
        Toast.makeText(RAApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToastCenter(String msg) {
        Toast toast = Toast.makeText(RAApplication.getContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
