/*
 * Settings screen showing the logged-in user's name, phone and a count, with logout and account
 * cancellation buttons. Each action runs only after the user confirms it in a CommonDialog. Logout
 * resets the locally stored user info and routes to the login screen, while cancellation is handed
 * to MySettingVM.cancellation. The count label updates whenever viewModel.count changes.
 */
package com.welrarel.pthxxzs.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.AcMySettingBinding;
import com.welrarel.pthxxzs.user.vm.MySettingVM;

@Route(path = "/user/SettingAc")
public class MySettingAc extends RAActivity<MySettingVM, AcMySettingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.btnLeft.setOnClickListener(v -> finish());


        // getUserInfo is dereferenced directly, so user info must exist when this screen opens.
        binding.tvUsername.setText(UserManager.getUserInfo().getUserName());
        binding.tvPhone.setText(UserManager.getUserInfo().getUserPhone());
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CommonDialog commonDialog=new CommonDialog("确认退出登录？");
                commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        logout();
                    }
                });
                // Showing the dialog does nothing by itself; logout runs only from the confirm
                // button's callback.
                commonDialog.show(getSupportFragmentManager(),"测试");
            }
        });

        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The label reads the LiveData's current value rather than the callback argument,
                // and a null count would display as "null次".
                binding.tvTime.setText(String.valueOf(viewModel.count.getValue()) + "次");

            }
        });
        binding.tvUnsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CommonDialog commonDialog=new CommonDialog("是否注销账户","注销之后将删除用户信息，且不能登录");
                commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        // Cancellation runs only after the user confirms the warning that account
                        // data is deleted and login is no longer possible.
                        viewModel.cancellation();
                    }
                });
                commonDialog.show(getSupportFragmentManager(),"");
            }
        });

    }
    //退出当前登陆账户
    public void logout() {
        // Only a logged-in user is reset and sent to login; finishing afterwards removes this
        // screen so the user cannot go back to it. Otherwise a toast explains that logout is not
        // possible.
        if (UserManager.isLogined()) {
            UserManager.resetUserInfo();
            intentByRouter("/login/LoginAc");
            finish();
        } else {
            ToastUtil.showLongToast("您尚未登录不能退出登录");
        }
    }
}
