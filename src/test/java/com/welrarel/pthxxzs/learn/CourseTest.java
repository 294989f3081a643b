/*
 * Drives a course from the main list through its play screen and purchase against the stub server.
 * setUp logs in a fresh user, opens the main activity, clicks the course row, builds the play
 * activity from the intent that click recorded, and waits until the lesson count shows. Each test
 * then reads views, taps chapters or buys the course. PayTask's paid flag decides whether payment
 * succeeds or is cancelled.
 */
package com.welrarel.pthxxzs.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.learn.activity.CourseOrderAc;
import com.welrarel.pthxxzs.learn.activity.LearnItemPlayAc;
import com.welrarel.pthxxzs.learn.player.ItemGSYVideoPlayer;
import com.welrarel.pthxxzs.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    private LearnItemPlayAc ac;

    @Before
    public void setUp() throws Exception {
        TestSupport.login();
        // Gives every media source a 1000 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare and play the trial video.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        View list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rv_list);
        // The list fills from a server answer, so waitFor pumps the main looper until the course
        // row appears.
        TestSupport.waitFor(() -> find(list, "普通话发音入门") != null);
        View row = find(list, "普通话发音入门");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        // Robolectric does not start activities on its own, so the play screen is built from the
        // intent the row click recorded.
        ac = Robolectric.buildActivity(LearnItemPlayAc.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The lesson count appearing as 3 means the course details have arrived.
        TestSupport.waitFor(() -> "3课时".equals(text(R.id.tv_num)));
    }

    @Test
    public void courseShowsTitlePricesLessonsDescriptionAndChapters() {
        assertEquals("普通话发音入门", text(R.id.tv_title));
        assertEquals("¥19.9", text(R.id.tv_price));
        assertEquals("原价39.9", text(R.id.tv_price_old));
        assertTrue(shadowOf((WebView) ac.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data.contains("系统练习普通话发音"));
        catalogue();
        View list = ac.findViewById(R.id.rv_list);
        // find matches by suffix, while assertEquals checks the full text, so lesson rows must
        // include their numbering such as "01  ".
        for (String s : new String[]{"第一章 声母", "01  声母概述", "02  声母练习", "第二章 声调", "01  四声与变调"}) {
            assertEquals(s, ((TextView) find(list, s)).getText().toString());
        }
    }

    @Test
    public void trialChapterPlays() {
        catalogue();
        ItemGSYVideoPlayer player = ac.findViewById(R.id.detail_player);
        // Before payment, playNext returns false because the player has only the trial file.
        assertFalse("unpaid: the catalogue's player has only the trial file", player.playNext());
        tap("声母概述");
        assertEquals("开始播放试看视频声母概述", ShadowToast.getTextOfLatestToast());
        // Reaching the playing state depends on the media info provider set in setUp.
        TestSupport.waitFor(() -> player.getCurrentState() == ItemGSYVideoPlayer.CURRENT_STATE_PLAYING);
    }

    @Test
    public void paidChapterUnpaidShowsBuyPrompt() {
        catalogue();
        tap("声母练习");
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_try).getVisibility());
        assertEquals("支付19.9元即可观看所有视频", text(R.id.tv_price_try));
    }

    @Test
    public void buyingUnpaidPlacesTheOrderAndKeepsTheCourseLocked() throws Exception {
        CourseOrderAc order = buy();
        // Without the paid flag the payment ends in a cancel toast, yet the order is still
        // recorded and the course stays unpaid.
        TestSupport.waitFor(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("order/page?page=1&pageSize=10").contains("\"productName\":\"普通话发音入门\",\"productType\":1"));
        assertTrue(get("courseInfo/getCourse?id=1").contains("\"payOrNot\":false"));
        assertFalse(order.isFinishing());
    }

    @Test
    public void buyingPaidReloadsTheCourseAsPaidAndChaptersPlay() {
        // The finally block resets the static flag so later tests see an unpaid payment again.
        PayTask.setPaidForTest(true);
        try {
            CourseOrderAc order = buy();
            TestSupport.waitFor(order::isFinishing);
            // 94 is the result the order screen sets on success. It is handed back by hand because
            // the two activities were built separately.
            assertEquals(94, shadowOf(order).getResultCode());
            shadowOf(ac).receiveResult(shadowOf(ac).getNextStartedActivityForResult().intent, 94, null);
        } finally {
            PayTask.setPaidForTest(false);
        }
        // The pay bar hides once the course reloads as paid.
        TestSupport.waitFor(() -> ac.findViewById(R.id.ll_pay).getVisibility() == View.GONE);
        catalogue();
        tap("声母练习");
        assertEquals("开始播放声母练习", ShadowToast.getTextOfLatestToast());
        assertTrue(((ItemGSYVideoPlayer) ac.findViewById(R.id.detail_player)).playNext());
    }

    private CourseOrderAc buy() {
        ac.findViewById(R.id.btn_pay).performClick();
        // Peeks rather than takes, so the started-for-result record stays available to the paid
        // test's receiveResult call.
        Intent intent = shadowOf(ac).peekNextStartedActivityForResult().intent;
        CourseOrderAc order = Robolectric.buildActivity(CourseOrderAc.class, intent).setup().get();
        assertEquals("普通话发音入门", ((TextView) order.findViewById(R.id.tv_course_title)).getText().toString());
        order.findViewById(R.id.btn_pay).performClick();
        return order;
    }

    private void catalogue() {
        ac.findViewById(R.id.rb_catalogue).performClick();
        // Waits for the last chapter's title, which shows the whole catalogue has been loaded.
        TestSupport.waitFor(() -> find(ac.findViewById(R.id.rv_list), "四声与变调") != null);
    }

    /**
     * Clicks the row that holds the title, which is the parent of the matching TextView.
     */
    private void tap(String title) {
        ((View) find(ac.findViewById(R.id.rv_list), title).getParent()).performClick();
        // Idling runs what the click posted, such as the toast the next assertion reads.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    private static View find(View v, String text) {
        // Matches by suffix and returns the first hit in depth-first order, or null if nothing
        // matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Returns the raw response body; the Scanner's \A delimiter reads the whole stream as one
     * token, and an empty body would throw NoSuchElementException.
     */
    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.SERVER + path).openConnection();
        c.setRequestProperty("token", UserManager.getUserInfo().getToken());
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
