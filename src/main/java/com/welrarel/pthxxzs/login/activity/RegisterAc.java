/*
 * Shows the registration screen. If a bundle was passed in, its "mobile" string prefills the view
 * model's phone. Confirm calls register, and the left button closes the screen.
 */
package com.welrarel.pthxxzs.login.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.login.R;
import com.welrarel.pthxxzs.login.databinding.AcRegisterBinding;
import com.welrarel.pthxxzs.login.vm.RegisterVM;

@Route(path = "/login/RegisterAc")
public class RegisterAc extends RAActivity<RegisterVM, AcRegisterBinding> {
    /**
     * Package-private so that the injector in this package can assign it. It stays null when no
     * bundle extra is supplied.
     */
    Bundle bundle;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (null != bundle) {
            viewModel.userPhone.set(bundle.getString("mobile"));
        }
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.register();
            }
        });
        binding.btnLeft.setOnClickListener(view -> finish());
    }
}
