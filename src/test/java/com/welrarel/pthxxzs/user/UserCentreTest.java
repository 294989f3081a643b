/*
 * Robolectric tests for the user-centre screens (settings, about, web page, feedback, courses,
 * orders, pay centre), each reached from the Mine tab through Screens.fromMine and read through
 * its data binding. Each test logs in first, and server state such as placed or paid orders is set
 * up with direct Screens.call requests. The ac and pay fields keep the screen opened by settings()
 * and payCentre() so tests can confirm its dialogs or check that it finishes. After each test
 * RxJavaPlugins.reset undoes TestSupport.offline.
 */
package com.welrarel.pthxxzs.user;

import static com.welrarel.pthxxzs.TestSupport.confirm;
import static com.welrarel.pthxxzs.TestSupport.offline;
import static com.welrarel.pthxxzs.user.Screens.binding;
import static com.welrarel.pthxxzs.user.Screens.call;
import static com.welrarel.pthxxzs.user.Screens.fromMine;
import static com.welrarel.pthxxzs.user.Screens.next;
import static com.welrarel.pthxxzs.user.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.learn.activity.LearnItemPlayAc;
import com.welrarel.pthxxzs.login.activity.LoginAc;
import com.welrarel.pthxxzs.user.activity.AboutUsAc;
import com.welrarel.pthxxzs.user.activity.MyCourseAc;
import com.welrarel.pthxxzs.user.activity.MyOrderAc;
import com.welrarel.pthxxzs.user.activity.MySettingAc;
import com.welrarel.pthxxzs.user.activity.PayCenterAc;
import com.welrarel.pthxxzs.user.activity.UserFeedBackAc;
import com.welrarel.pthxxzs.user.activity.WebViewAc;
import com.welrarel.pthxxzs.user.databinding.AcAboutUsBinding;
import com.welrarel.pthxxzs.user.databinding.AcMyCourseBinding;
import com.welrarel.pthxxzs.user.databinding.AcMyOrderBinding;
import com.welrarel.pthxxzs.user.databinding.AcMySettingBinding;
import com.welrarel.pthxxzs.user.databinding.AcPayCenterBinding;
import com.welrarel.pthxxzs.user.databinding.AcUserFeedbackBinding;
import com.welrarel.pthxxzs.user.databinding.AcWebviewBinding;
import com.welrarel.pthxxzs.user.vm.MyCourseVM;
import com.welrarel.pthxxzs.user.vm.MyOrderVM;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    @Before
    public void login() throws Exception {
        TestSupport.login();
    }

    @After
    public void online() {
        RxJavaPlugins.reset();
    }

    /**
     * Set by settings(), so it is only valid in tests that called it.
     */
    private MySettingAc ac;

    private AcMySettingBinding settings() {
        ac = fromMine(R.id.tv_my_setting, MySettingAc.class);
        AcMySettingBinding b = binding(ac);
        // Waits for the count to load before checking the phone number.
        TestSupport.waitFor(() -> "3次".contentEquals(b.tvTime.getText()));
        assertEquals(UserManager.getUserInfo().getUserPhone(), b.tvPhone.getText().toString());
        return b;
    }

    @Test
    public void settingsLogOut() {
        AcMySettingBinding b = settings();
        b.tvLogout.performClick();
        confirm(ac);
        assertFalse(UserManager.isLogined());
        // started asserts that the next started screen is LoginAc.
        started(LoginAc.class);
    }

    @Test
    public void settingsCancelAccount() throws Exception {
        String phone = UserManager.getUserInfo().getUserPhone();
        AcMySettingBinding b = settings();
        b.tvUnsubscribe.performClick();
        confirm(ac);
        TestSupport.waitFor(() -> !UserManager.isLogined());
        started(LoginAc.class);
        // The account is gone on the server as well: a password login for the same phone now gets
        // a response containing 110004.
        assertTrue(call("POST", "user/psdLogin", "password=12345678&phone=" + phone).contains("110004"));
    }

    @Test
    public void aboutShowsVersionAndOpensAgreementPage() {
        AcAboutUsBinding b = binding(fromMine(R.id.tv_aboutas, AboutUsAc.class));
        assertEquals("2.0.4", b.tvVersion.getText().toString());
        b.tvPrivate.performClick();
        WebViewAc web = next(WebViewAc.class);
        AcWebviewBinding w = binding(web);
        assertEquals("隐私协议", w.tbTitle.getTitleTxt());
        // The web page loads exactly the url passed in the "bundle" extra.
        assertEquals(web.getIntent().getBundleExtra("bundle").getString("url"), shadowOf(w.wvContent).getLastLoadedUrl());
    }

    @Test
    public void webPageShowsContentThatIsNoUrl() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "<p>须知</p>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewAc.class).putExtra("bundle", bundle);
        AcWebviewBinding w = binding(Robolectric.buildActivity(WebViewAc.class, intent).setup().get());
        // Content that is not a URL is loaded as data and not as a page address.
        assertEquals("<p>须知</p>", shadowOf(w.wvContent).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void feedbackEmptyIsRefusedThenSent() {
        UserFeedBackAc ac = fromMine(R.id.tv_user_feedback, UserFeedBackAc.class);
        AcUserFeedbackBinding b = binding(ac);
        // The send button is the root's third child.
        View send = ((ViewGroup) b.getRoot()).getChildAt(2);
        send.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // 401 copies of 好 is one character over the 400 limit, so the length check is refused.
        b.etContent.setText(new String(new char[401]).replace('\0', '好'));
        send.performClick();
        assertEquals("反馈内容字数不能超过400字", ShadowToast.getTextOfLatestToast());
        b.etContent.setText("跟读很好用");
        send.performClick();
        // A successful send closes the screen, then the toast is checked.
        TestSupport.waitFor(ac::isFinishing);
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCoursesListsABoughtCourseAndOpensIt() throws Exception {
        // Placing a course order and sending a TRADE_SUCCESS notify for its order number makes the
        // course count as bought.
        String order = new JSONObject(call("POST", "order/place", "{\"paymentAmount\":19.9,\"paymentType\":0,\"productId\":1,\"productType\":1}"))
                .getJSONObject("data").getString("orderNumber");
        call("POST", "alipay/notify", "out_trade_no=" + order + "&trade_status=TRADE_SUCCESS");
        MyCourseAc ac = fromMine(R.id.tv_my_course, MyCourseAc.class);
        ViewGroup list = ac.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("普通话发音入门", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        // Tapping the course opens LearnItemPlayAc with the product id 1 in its bundle.
        assertEquals(1, started(LearnItemPlayAc.class).getBundleExtra("bundle").getInt("id"));
        MyCourseVM vm = Screens.<AcMyCourseBinding>binding(ac).getVm();
        offline();
        ac.onLoadMore();
        TestSupport.waitFor(() -> !vm.isCircleRunning());
        // A failed load-more leaves the page at 1 and does not move on to 2.
        assertEquals(1, vm.getCirclePage());
    }

    @Test
    public void myOrdersListsAPlacedOrder() throws Exception {
        // Order placed without the payment notify, so it is listed as 待支付.
        call("POST", "order/place", "{\"paymentAmount\":6.0,\"paymentType\":0,\"productId\":1,\"productType\":0}");
        MyOrderAc ac = fromMine(R.id.tv_my_order, MyOrderAc.class);
        ViewGroup list = ac.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        View item = list.getChildAt(0);
        assertEquals("体验套餐", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("待支付", ((TextView) item.findViewById(R.id.tv_status)).getText().toString());
        MyOrderVM vm = Screens.<AcMyOrderBinding>binding(ac).getVm();
        offline();
        ac.onLoadMore();
        TestSupport.waitFor(() -> !vm.isCircleRunning());
        assertEquals(1, vm.getCirclePage());
    }

    private PayCenterAc pay;

    private AcPayCenterBinding payCentre() {
        pay = fromMine(R.id.btn_buy, PayCenterAc.class);
        AcPayCenterBinding b = binding(pay);
        // The price 18.0 and three packages show once the pay centre has loaded.
        TestSupport.waitFor(() -> "18.0".contentEquals(b.tvPrice.getText()) && b.rvList.getChildCount() == 3);
        return b;
    }

    @Test
    public void payCentreUnpaidShowsTheMemo() {
        AcPayCenterBinding b = payCentre();
        b.btnPay.performClick();
        TestSupport.waitFor(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payCentreWithOnePackageSelectsIt() {
        AcPayCenterBinding b = payCentre();
        // A list of one package selects that package by itself, so its 6.0 becomes the price.
        b.getVm().evaluationList.setValue(b.getVm().evaluationList.getValue().subList(0, 1));
        assertEquals("6.0", b.tvPrice.getText().toString());
    }

    @Test
    public void payCentrePaidAddsThePackageCounts() throws Exception {
        AcPayCenterBinding b = payCentre();
        b.rvList.getChildAt(0).performClick();
        assertEquals("6.0", b.tvPrice.getText().toString());
        // The payment stub is set to succeed, and finally resets it so other tests still see an
        // unpaid result.
        PayTask.setPaidForTest(true);
        try {
            b.btnPay.performClick();
            TestSupport.waitFor(pay::isFinishing);
        } finally {
            PayTask.setPaidForTest(false);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The count grows from 3 to 8, so the 6.0 package adds 5.
        assertTrue(call("GET", "user/train/count", null).contains("\"data\":8"));
    }
}
