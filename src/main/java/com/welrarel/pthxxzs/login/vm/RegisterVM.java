/*
 * Registers a new account and then logs straight in with the same phone and password. register
 * checks the name and that both password fields match and are at least 8 characters, posts them as
 * a JSON body, and on success calls loginPasswd. That login saves the returned user info and
 * closes both this screen and the login activity through LoginAc.loginAc.
 */
package com.welrarel.pthxxzs.login.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.login.activity.LoginAc;
import com.welrarel.pthxxzs.login.request.RegisterRequest;

import okhttp3.RequestBody;

public class RegisterVM extends RAViewModel<RegisterRequest> {

    public ObservableField<String> userName = new ObservableField<>();

    public ObservableField<String> userPhone = new ObservableField<>();
    public ObservableField<String> psd = new ObservableField<>();
    public ObservableField<String> psdNew = new ObservableField<>();

    public void register() {
        String name = userName.get();
        String phone = userPhone.get();
        String password = psd.get();
        String confirmPassword = psdNew.get();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showLongToastCenter("用户名不能为空");
            return;
        }
        // TextUtils.equals treats two nulls as equal, so two empty fields pass here and are caught
        // by the length check below.
        if (!TextUtils.equals(password, confirmPassword)) {
            ToastUtil.showLongToastCenter("两次密码不一致，请重新输入");
            return;
        }
        // For example, "abc12345" (8 characters) passes, while "abc1234" is rejected.
        if(password == null || password.length() < 8){
            ToastUtil.showLongToastCenter("密码长度应为8位数以上");
            return;
        }

        dialog.setValue(true);

        // Keys and values are matched by position, so the two arrays must keep the same order. The
        // password sent is the confirmed copy, which equals password after the check above.
        RequestBody requestBody = NetworkManager.
                convertJsonBody(new String[]{"userName", "userPassword", "userPhone"},
                        new String[]{name, confirmPassword, phone});

        request(iRequest.register(requestBody), new DataCall<UserInfo>() {
            @Override
            public void success(UserInfo data) {

                // User info from registration is saved first and then replaced by whatever the
                // following login returns.
                UserManager.saveUserInfo(data);

                dialog.setValue(false);
                // Logs in with psdNew and userPhone, the same values just registered.
                loginPasswd();


            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });

    }

    public void loginPasswd() {
        String phone = userPhone.get();
        String pas = psdNew.get();

        request(iRequest.psdLogin(pas, phone), new DataCall<UserInfo>() {
            @Override
            public void success(UserInfo data) {
                UserManager.saveUserInfo(data);
                dialog.setValue(false);
                finish();
                // Also closes the login activity through its static reference, so the user does
                // not return to the login screen.
                LoginAc.loginAc.finish();
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }
}
