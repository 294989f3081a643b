/*
 * Builds and shows a new full-width dialog anchored to the bottom each time showDialog is called.
 * The continue button only dismisses it, while the cancel button dismisses it and then calls the
 * registered listener.
 */
package com.welrarel.pthxxzs.common.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.welrarel.common.R;
import com.welrarel.common.databinding.DialogBottomCommonBinding;

/**
 * 底部退出确认弹窗
 */
public class BottomDialog {
    private OnCancelClickListener onCancelClickListener;

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
    }

    public void showDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBottomCommonBinding binding = DialogBottomCommonBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.tvContinue.setOnClickListener(v -> dialog.dismiss());
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // The listener is read at click time, so one set after showDialog still takes effect.
            // With no listener set, cancel only closes the dialog.
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
        });
        // The window is set up after setContentView; setLayout replaces the default width so the
        // dialog fills the screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.DialogAnimation);
        dialog.show();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }
}
