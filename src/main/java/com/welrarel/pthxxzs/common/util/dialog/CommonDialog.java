/*
 * Configurable prompt shown as a DialogFragment. The constructors and setters only store the
 * title, content, button texts and listeners, and onCreateView reads them to build the view. Both
 * buttons dismiss the dialog before calling their listener, and a button whose listener is unset
 * only closes it.
 */
package com.welrarel.pthxxzs.common.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welrarel.common.R;
import com.welrarel.common.databinding.DialogCommonBinding;

/**
 * 通用提示弹窗
 */
public class CommonDialog extends DialogFragment {
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private OnCertainButtonClickListener onCertainButtonClickListener;
    private onCancelClickListener onCancelClickListener;

    public CommonDialog() {
    }

    public CommonDialog(String content) {
        this.content = content;
    }

    public CommonDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Values changed after the view exists are not shown until the view is created again.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * Delegates to setCancelable, which controls closing by back press and by touching outside.
     */
    public void setDailogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener listener) {
        this.onCertainButtonClickListener = listener;
    }

    public void setOnCancelClickListener(onCancelClickListener listener) {
        this.onCancelClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and then
        // the window setup is skipped.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
        DialogCommonBinding binding = DialogCommonBinding.inflate(inflater, container, false);
        // A null title hides the title view; an empty string still shows it.
        binding.tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // Null button texts keep the labels defined in the layout.
        if (confirm != null) {
            binding.tvConfirm.setText(confirm);
        }
        if (cancel != null) {
            binding.tvCancel.setText(cancel);
        }
        binding.tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, even when no listener is set.
            dismiss();
            if (onCertainButtonClickListener != null) {
                onCertainButtonClickListener.onCertainButtonClick();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
        });
        return binding.getRoot();
    }

    public interface OnCertainButtonClickListener {
        void onCertainButtonClick();
    }

    public interface onCancelClickListener {
        void onCancelClick();
    }
}
