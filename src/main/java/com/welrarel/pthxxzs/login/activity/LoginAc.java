/*
 * Runs the login screen, which switches between verification-code and password modes by watching
 * the view model's loginType and reshaping the form to match. Login, code requests and
 * registration are handed to LoginVM. A newUser event opens a dialog that leads to registration.
 * The back key has its own handling: the first press opens the main route and finishes this
 * screen, and later presses are timed against the previous one.
 */
package com.welrarel.pthxxzs.login.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.login.R;
import com.welrarel.pthxxzs.login.databinding.AcLoginBinding;
import com.welrarel.pthxxzs.login.vm.LoginVM;

@Route(path = "/login/LoginAc")
public class LoginAc extends RAActivity<LoginVM, AcLoginBinding> {

    /**
     * 记录首次点击返回键时间
     */
    private long firstClickTime = 0;
    /**
     * 记录第二次点击返回键时间
     */
    private long secondClickTime = 0;
    /**
     * Set on each initView call, so it refers to the most recently created login screen.
     */
    public static LoginAc loginAc;
    /**
     * Picks the onKeyDown branch and turns false after the first back press, so every later press
     * is timed.
     */
    private boolean isFirstClick = true;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loginAc = this;
        binding.tvChange.setOnClickListener(view -> viewModel.changeLoginType());
        // Only the exact value "code" selects code mode; any other value shows the password form.
        // Each mode hides the other mode's input and swaps the label texts.
        viewModel.loginType.observe(this, type -> {
            if (type.equals("code")) {
                binding.tvChange.setText("密码登录");
                binding.tvLogin.setText("登 录 / 注 册");
                binding.tvCode.setVisibility(View.VISIBLE);
                binding.etPsd.setVisibility(View.GONE);
                binding.tvCode.setCompoundDrawables(UIUtils.getDrawable(R.mipmap.ic_code), null, null, null);
                binding.etCode.setVisibility(View.VISIBLE);
            } else {
                binding.tvLogin.setText("登录");
                binding.tvChange.setText("验证码登录");
                binding.tvCode.setVisibility(View.GONE);
                binding.etCode.setVisibility(View.GONE);
                binding.tvCode.setCompoundDrawables(UIUtils.getDrawable(R.mipmap.ic_psd), null, null, null);
                binding.etPsd.setVisibility(View.VISIBLE);
            }
        });
        // The emitted value is ignored; each emission builds and shows a new dialog whose confirm
        // button calls toRegister.
        viewModel.newUser.observe(this, v -> {
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.setContent("新用户，请注册");
            commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                @Override
                public void onCertainButtonClick() {
                    viewModel.toRegister();
                }
            });
            commonDialog.show(getSupportFragmentManager(), "");
        });
        binding.tvLogin.setOnClickListener(view -> viewModel.login());
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code button itself is passed along, so the view model can act on that view.
                viewModel.getCode(binding.tvCode);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a first press at 1000 ms records the time, opens /main/MainActivity and
        // finishes. A press at 2000 ms (gap 1000 < 1500) finishes and falls through to super. A
        // press at 3000 ms (gap 2000) instead moves the reference time forward and consumes the
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果是返回键
            if (isFirstClick) {
                firstClickTime = System.currentTimeMillis();
                intentByRouter("/main/MainActivity");
                finish();
                isFirstClick = false;
                return true;
            } else {
                secondClickTime = System.currentTimeMillis();
                if (secondClickTime - firstClickTime < 1500) {
                    // 1.5 秒内再次按返回键则退出
                    finish();
                } else {
                    firstClickTime = secondClickTime;
                    return true;// 消费掉本次点击事件
                }
            }
        }
        // Reached by non-back keys and by a back press within 1500 ms of the last recorded one.
        return super.onKeyDown(keyCode, event);
    }

}
