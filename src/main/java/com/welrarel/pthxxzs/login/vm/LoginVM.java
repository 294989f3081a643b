/*
 * Backs the login screen: the view binds the phone, password and verification-code fields, and
 * this class validates them before calling the login request. getCode asks for an SMS code and
 * stores the returned id in codeId, which loginCode then requires. login only proceeds once agree
 * is true, records the agreement in shared preferences, and dispatches on loginType to the code or
 * password path. A successful login saves the user info and finishes the screen, while two server
 * error codes set newUser. The remaining methods open agreement pages or the register screen
 * through the router.
 */
package com.welrarel.pthxxzs.login.vm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.util.CountDownTimerUtils;
import com.welrarel.pthxxzs.common.util.PhoneUtil;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.login.request.LoginRequest;

public class LoginVM extends RAViewModel<LoginRequest> {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> pas = new ObservableField<>();
    public ObservableField<String> vcode = new ObservableField<>();

    /**
     * Id returned by the send-code request; loginCode refuses to run while it is empty, so getCode
     * must succeed first.
     */
    public ObservableField<String> codeId = new ObservableField<>();
    public MutableLiveData<Boolean> agree = new MutableLiveData<>();
    /**
     * Either "code" or "psd"; login treats any value other than "code" as password login.
     */
    public MutableLiveData<String> loginType = new MutableLiveData<>();
    /**
     * Set to true only by the login failure handlers for two specific error codes, for the view to
     * observe.
     */
    public MutableLiveData<Boolean> newUser = new MutableLiveData<>();

    // Toggles the agreement flag; an unset value becomes false
    public void isAgree() {
        agree.setValue(agree.getValue() != null && !agree.getValue());
    }

    /**
     * Persists acceptance with commit(), which writes synchronously, so the flag is stored before
     * the login request starts.
     */
    public void setAgree() {
        RAApplication.getContext().getSharedPreferences("isFirst", Context.MODE_PRIVATE)
                .edit().putBoolean("AGREE", true).commit();
    }

    @Override
    protected void create() {
        super.create();
        // agree is still unset here, so this leaves it false and login stays blocked until the
        // user toggles it again.
        isAgree();
        loginType.setValue("code");
    }

    /**
     * The phone must be non-empty and pass PhoneUtil.checkPhone before any request is sent;
     * otherwise only a toast is shown.
     */
    public void getCode(TextView textView) {
        String phone = mobile.get();
        if (!TextUtils.isEmpty(phone) && PhoneUtil.checkPhone(phone)) {
            //发送验证码接口
            dialog.setValue(true);
            requestString(iRequest.code(phone, "0"), new DataCall<String>() {
                @Override
                public void success(String data) {
                    dialog.setValue(false);
                    // Stored so loginCode can send it together with the code the user types.
                    codeId.set(data);
                    //按钮倒计时
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(textView, 60000, 1000);
                    countDownTimerUtils.start();
                    ToastUtil.showLongToast("发送成功一分钟之内只能发送一次");
                    LogUtil.d("smsid--------" + codeId.get());
                }

                @Override
                public void fail(ApiException apiException) {
                    dialog.setValue(false);
                    setToastFail(apiException);
                }
            });

        } else {
            ToastUtil.showLongToastCenter("请输入正确的手机号");
        }
    }

    public void login() {
        if (!agree.getValue()) {
            ToastUtil.showLongToastCenter("请阅读并同意用户协议与隐私政策");
        } else {
            // Agreement is saved before the login type is checked, so it is recorded even if
            // validation later fails.
            setAgree();
            // "code" is the default set in create; changeLoginType flips between "code" and "psd".
            if (loginType.getValue().equals("code")) {
                loginCode();
            } else {
                loginPasswd();
            }
        }
    }

    public void changeLoginType() {
        if ("code".equals(loginType.getValue())) {
            loginType.setValue("psd");
        } else {
            loginType.setValue("code");
        }
    }

    /**
     * Checks phone, then codeId, then vcode, stopping at the first empty one with its own toast.
     */
    public void loginCode() {
        String phone = mobile.get();
        String vcode = this.vcode.get();
        String codeId = this.codeId.get();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLongToastCenter("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(codeId)) {
            ToastUtil.showLongToastCenter("请先获取验证码");
            return;
        }

        if (TextUtils.isEmpty(vcode)) {
            ToastUtil.showLongToastCenter("请输入验证码");
            return;
        }

        request(iRequest.codeLogin(vcode, codeId, phone), new DataCall<UserInfo>() {
            @Override
            public void success(UserInfo data) {
                dialog.setValue(false);
                UserManager.saveUserInfo(data);
                finish();
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
                // Only these two codes set newUser; any other failure just shows the toast.
                if ("110004".equals(e.getCode()) || "110000".equals(e.getCode())) {
                    newUser.setValue(true);
                }
            }
        });
    }

    public void loginPasswd() {
        String phone = mobile.get();
        String pas = this.pas.get();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showLongToastCenter("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(pas)) {
            ToastUtil.showLongToastCenter("请输入密码");
            return;
        }

        // A password of 7 characters is rejected here, while 8 or more goes on to the request.
        if(pas.length() < 8){
            ToastUtil.showLongToastCenter("密码过于简单");
            return;
        }
        request(iRequest.psdLogin(pas, phone), new DataCall<UserInfo>() {
            @Override
            public void success(UserInfo data) {
                UserManager.saveUserInfo(data);
                dialog.setValue(false);
                finish();
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
                if ("110004".equals(e.getCode()) || "110000".equals(e.getCode())) {
                    newUser.setValue(true);
                }
            }
        });
    }

    public void toAgree() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("url", "https://edu.example/opt/agreement/SERVICES_PROTOCOL.html");
        intentByRouter("/user/WebViewAc", bundle);
    }
    public void isAgreeOther() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putString("url", "https://edu.example/opt/agreement/PRIVACY_AGREEMENT.html");
        intentByRouter("/user/WebViewAc", bundle);
    }

    public void toPrivate() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putString("url", "https://edu.example/opt/agreement/PRIVACY_AGREEMENT.html");
        intentByRouter("/user/WebViewAc", bundle);
    }

    /**
     * Passes the typed phone on so the register screen can start with it.
     */
    public void toRegister() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile",mobile.get());
        intentByRouter("/login/RegisterAc", bundle);
    }

}
