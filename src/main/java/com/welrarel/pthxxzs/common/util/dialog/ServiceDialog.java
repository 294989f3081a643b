/*
 * Builds one contact-service dialog in the constructor, with a fixed message and an OK button that
 * closes it. showDialog shows that same dialog every time.
 */
package com.welrarel.pthxxzs.common.util.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welrarel.common.R;
import com.welrarel.common.databinding.DialogServiceBinding;

/**
 * 联系客服弹窗
 */
public class ServiceDialog {
    private final Dialog dialog;

    public ServiceDialog(Context context, Fragment fragment) {
        dialog = new Dialog(context);
        // Inflated with the fragment's inflater and no parent, since setContentView attaches the
        // root.
        DialogServiceBinding binding = DialogServiceBinding.inflate(fragment.getLayoutInflater(), null, false);
        binding.tvContent.setText("如有问题，请通过“意见反馈”留言，客服会尽快回复您。");
        binding.tvOk.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    public void showDialog() {
        dialog.show();
    }
}
