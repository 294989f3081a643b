/*
 * Drives the login screen through its code, password and registration paths and through its
 * refusals. Each test calls open() first, which clears the stored user so the screen starts logged
 * out; tests that need an existing account call TestSupport.login() before it, so the account
 * exists but its session is dropped. askCode() has to run before any code login, because it waits
 * until the view model holds a code id.
 */
package com.welrarel.pthxxzs.login;

import static com.welrarel.pthxxzs.user.Screens.binding;
import static com.welrarel.pthxxzs.user.Screens.fromMine;
import static com.welrarel.pthxxzs.user.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.login.activity.LoginAc;
import com.welrarel.pthxxzs.login.activity.RegisterAc;
import com.welrarel.pthxxzs.login.databinding.AcLoginBinding;
import com.welrarel.pthxxzs.login.databinding.AcRegisterBinding;
import com.welrarel.pthxxzs.main.activity.MainActivity;
import com.welrarel.pthxxzs.user.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginAc login;
    private AcLoginBinding b;

    private void open() {
        UserManager.resetUserInfo();
        login = fromMine(R.id.tv_name, LoginAc.class);
        b = binding(login);
    }

    private void askCode(String phone) {
        b.etUser.setText(phone);
        b.tvCode.performClick();
        // codeId stays null until a code has been issued, so waiting on it, not on the click,
        // shows the request has ended; the countdown suffix then shows the button started its
        // timer.
        TestSupport.waitFor(() -> b.getVm().codeId.get() != null);
        assertTrue(b.tvCode.getText().toString().endsWith("秒后重新获取"));
    }

    @Test
    public void newPhoneAsksCodeIsOfferedRegistrationAndRegisters() {
        open();
        String phone = TestSupport.newPhone();
        askCode(phone);
        b.etCode.setText("123456");
        // loginRemPas has to be clicked before tvLogin: refusedInputsShowToastsAndSendNothing
        // shows that without it the login is refused with the agreement toast.
        b.loginRemPas.performClick();
        b.tvLogin.performClick();
        // A phone with no account leads to a prompt, and confirming it is what starts RegisterAc
        // with that phone carried over.
        TestSupport.confirm(login);

        RegisterAc register = next(RegisterAc.class);
        AcRegisterBinding r = binding(register);
        assertEquals(phone, r.getVm().userPhone.get());
        r.etUser.setText("新学员");
        r.etPsd.setText("abcd1234");
        r.etPsdNew.setText("abcd1234");
        r.btnConfirm.performClick();
        // Registering logs the user in and finishes both screens, so the wait covers the login
        // screen closing as well as the session.
        TestSupport.waitFor(() -> UserManager.isLogined() && login.isFinishing());
        assertEquals(phone, UserManager.getUserInfo().getUserPhone());
        assertTrue(register.isFinishing());
    }

    @Test
    public void codeLoginRefusesAWrongCode() throws Exception {
        UserInfo user = TestSupport.login();
        open();
        askCode(user.getUserPhone());
        // A seven-digit code, unlike the six digits accepted above, gets the wrong-code toast and
        // leaves no one logged in.
        b.etCode.setText("1234567");
        b.loginRemPas.performClick();
        b.tvLogin.performClick();
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLogined());
    }

    @Test
    public void passwordLogin() throws Exception {
        UserInfo user = TestSupport.login();
        open();
        // tvChange switches the form to password mode before it is filled; the id check below
        // shows 12345678 logs this account in.
        b.tvChange.performClick();
        b.etUser.setText(user.getUserPhone());
        b.etPsd.setText("12345678");
        b.loginRemPas.performClick();
        b.tvLogin.performClick();
        TestSupport.waitFor(login::isFinishing);
        assertEquals(user.getId(), UserManager.getUserInfo().getId());
    }

    @Test
    public void refusedInputsShowToastsAndSendNothing() {
        open();
        // Five digits fail the phone check on the screen itself, so no code is requested and
        // codeId below stays null.
        b.etUser.setText("12345");
        b.tvCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        b.tvLogin.performClick();
        assertEquals("请阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(b.getVm().codeId.get());
    }

    @Test
    public void firstBackPressOpensMain() {
        open();
        // A single back key-down sent straight to onKeyDown is enough to start MainActivity and
        // finish the login screen.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        next(MainActivity.class);
        assertTrue(login.isFinishing());
    }
}
