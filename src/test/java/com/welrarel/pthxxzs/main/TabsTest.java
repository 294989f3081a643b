/*
 * Checks the Learn and Train tabs of the main screen against a test server: what they list, what a
 * click on each item starts, and how they behave offline. start() builds MainActivity, taps a tab
 * button and returns the visible tab's view, and the public helpers opened(), next() and text()
 * are shared with other tests. Started activities are read from the application's queue of started
 * intents, one intent per next() call. RxJava's global plugin hooks are reset after each test, so
 * no hook set during one test reaches the next.
 */
package com.welrarel.pthxxzs.main;

import static com.welrarel.pthxxzs.user.Screens.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.learn.activity.LearnItemPlayAc;
import com.welrarel.pthxxzs.main.activity.MainActivity;
import com.welrarel.pthxxzs.main.databinding.FrLearnBinding;
import com.welrarel.pthxxzs.main.vm.LearnVM;
import com.welrarel.pthxxzs.train.activity.EnhancedAc;
import com.welrarel.pthxxzs.train.activity.ExamAc;
import com.welrarel.pthxxzs.train.activity.TrainListAc;
import com.welrarel.pthxxzs.user.activity.WebViewAc;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    @After
    public void online() {
        RxJavaPlugins.reset();
    }

    @Test
    public void learnTabShowsBannersAndCoursesAndOpensThem() throws Exception {
        TestSupport.login();
        View main = start(R.id.rb_learn);
        RecyclerView rv = main.findViewById(R.id.rv_list);
        Banner banner = main.findViewById(R.id.banner);
        // Waits until at least two courses are bound and the banner holds exactly two real pages
        // before any row is read.
        TestSupport.waitFor(() -> count(rv) >= 2 && banner.getRealCount() == 2);
        View course = row(rv, 0);
        assertEquals("普通话发音入门", text(course, R.id.tv_title));
        assertEquals("¥19.9", text(course, R.id.tv_price));
        assertEquals("免费", text(row(rv, 1), R.id.tv_price));
        course.performClick();
        assertEquals(1, opened(LearnItemPlayAc.class).getBundleExtra("bundle").getInt("id"));
        // The page at the banner's starting position starts nothing; only after moving to item 2
        // without animation does a click open the web view with the instructions URL.
        page(banner).performClick();
        assertNull(next());
        banner.setCurrentItem(2, false);
        page(banner).performClick();
        assertEquals(TestSupport.SERVER + "instructions/1", opened(WebViewAc.class).getBundleExtra("bundle").getString("url"));
    }

    @Test
    public void learnTabOfflineShowsTheEmptyView() {
        TestSupport.offline();
        View main = start(R.id.rb_learn);
        // Offline, the load ends with the network toast and the tab swaps its list for the empty
        // view.
        TestSupport.waitFor(() -> "网络错误，请打开网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ev_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void learnTabLoadMoreAfterAFailureAsksForThatPageAgain() {
        View main = start(R.id.rb_learn);
        LearnVM vm = DataBindingUtil.<FrLearnBinding>bind(main).getVm();
        // Waiting for the spinner to stop makes sure the first load has ended before the failing
        // load starts.
        TestSupport.waitFor(() -> count(main.findViewById(R.id.rv_list)) >= 2 && !vm.isCircleRunning());
        TestSupport.offline();
        vm.getCourseInfo(false);
        TestSupport.waitFor(() -> !vm.isCircleRunning());
        // The failed load leaves the page counter at 1, so the next attempt asks for the same page
        // instead of skipping it.
        assertEquals(1, vm.getCirclePage());
    }

    @Test
    public void trainTabShowsSpecialsAndCountsAndOpensItsScreens() throws Exception {
        TestSupport.login();
        // Collecting one word first is what makes tv_collect read 1 below.
        call("POST", "collected/words", "{\"content\":\"好\"}");
        View main = start(R.id.rb_train);
        // On this first visit the Train tab shows an agreement dialog; its OK button closes it and
        // stores AGREE as true in the isFirst preferences.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(text(agreement.findViewById(R.id.tv_details), 0).contains("《隐私政策》"));
        agreement.findViewById(R.id.tv_ok).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(main.getContext().getSharedPreferences("isFirst", 0).getBoolean("AGREE", false));

        RecyclerView rv = main.findViewById(R.id.rv_list);
        // The specials, the collect count and the level text must all be filled before the counts
        // are checked.
        TestSupport.waitFor(() -> count(rv) >= 2 && "1".equals(text(main, R.id.tv_collect)) && text(main, R.id.tv_level).length() > 0);
        assertEquals("0", text(main, R.id.tv_error));
        assertEquals("预测等级：不入级", text(main, R.id.tv_level));
        assertEquals("多音节词语", text(row(rv, 1), R.id.tv_name));
        row(rv, 1).performClick();
        Intent list = opened(TrainListAc.class);
        assertEquals(2, list.getBundleExtra("bundle").getInt("id"));
        assertEquals("多音节词语", list.getBundleExtra("bundle").getString("type"));
        main.findViewById(R.id.btn_report).performClick();
        assertEquals("暂未进行考卷评测，没有测试报告", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.btn_fast).performClick();
        opened(ExamAc.class);
        main.findViewById(R.id.ll_collect_word).performClick();
        assertEquals(2, opened(EnhancedAc.class).getBundleExtra("bundle").getInt("type"));
    }

    /** The app's start, then the tab's button: returns the shown tab's view. */
    public static View start(int tab) {
        // setup() takes the activity to resumed, so its tab button can be clicked at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        // A one-element array lets the lambda hand the found view out; if several fragments are
        // visible, the last in the manager's list wins.
        View[] v = new View[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    v[0] = f.getView();
                }
            }
            return v[0] != null;
        });
        return v[0];
    }

    public static Intent opened(Class<?> type) {
        Intent[] i = new Intent[1];
        // Each next() call takes one intent off the queue, so the assignment keeps the intent that
        // ended the wait; the class check then fails if another activity was started first.
        TestSupport.waitFor(() -> (i[0] = next()) != null);
        assertEquals(type.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String text(View v, int id) {
        // An id of 0 means v itself is the TextView, which lets callers read a view they already
        // hold.
        return ((TextView) (id == 0 ? v : v.findViewById(id))).getText().toString();
    }

    private static int count(RecyclerView rv) {
        // Before an adapter is attached the count is 0, so waits on it keep polling instead of
        // failing.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int pos) {
        // The list is measured and laid out at 1080 by 4000 px so that its view holders are bound;
        // a position outside what fits gives a null holder and a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View page(Banner banner) {
        // ViewPager2 holds its pages in an inner RecyclerView, its first child, so the page at the
        // current item is fetched through row().
        return row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getViewPager2().getCurrentItem());
    }
}
