/*
 * Checks the training report list and the apply pages opened from the Train tab. Reports are
 * seeded through the parseResult endpoint, then the list is opened from the tab's ll_train entry
 * and its kind tabs, paging and retry after an offline failure are driven. A page holds 20
 * reports, so 21 seeded reports make a second page load on demand. RxJava's plugin hooks are reset
 * after each test so none set here reach the next.
 */
package com.welrarel.pthxxzs.train;

import static com.welrarel.pthxxzs.TestSupport.http;
import static com.welrarel.pthxxzs.TestSupport.next;
import static com.welrarel.pthxxzs.TestSupport.row;
import static com.welrarel.pthxxzs.TestSupport.text;
import static com.welrarel.pthxxzs.train.ReadingPracticeTest.click;
import static com.welrarel.pthxxzs.train.ReadingPracticeTest.count;
import static com.welrarel.pthxxzs.train.ReadingPracticeTest.open;
import static com.welrarel.pthxxzs.train.ReadingPracticeTest.trainTab;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.train.activity.ApplyAc;
import com.welrarel.pthxxzs.train.activity.TrainReportAc;
import com.welrarel.pthxxzs.train.activity.TrainReportListAc;
import com.welrarel.pthxxzs.train.vm.TrainReportListVM;
import com.welrarel.pthxxzs.user.activity.WebViewAc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class ReportListTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.login();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void reportListShowsEachKindPagesOnAndOpensAReport() throws Exception {
        // Twenty plain reports fill the first page; the one posted after them is the newest and
        // ends up at row 0.
        for (int i = 0; i < 20; i++) {
            http("POST", "userTrainNotes/parseResult", "{\"subjectInfoId\":\"1\",\"trainResult\":\"{\\\"chars\\\":[]}\"}");
        }
        // the newest: a multi-syllable word 国家 with 国 read wrong and 家 right
        http("POST", "userTrainNotes/parseResult", "{\"subjectInfoId\":\"3\",\"trainResult\":\"{\\\"chars\\\":[{\\\"char\\\":\\\"家\\\",\\\"score\\\":100}]}\"}");
        trainTab().findViewById(R.id.ll_train).performClick();
        TrainReportListAc ac = open(TrainReportListAc.class, next());
        RecyclerView rv = ac.findViewById(R.id.rv_list);
        // tv_time holds the total of 21 while only the first 20 rows are in the adapter.
        TestSupport.waitFor(() -> count(rv) == 20 && "21".equals(text(ac, R.id.tv_time)));
        // A 300 px high list scrolled by 5000 px reaches its end, and the second page's row is
        // then loaded.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 5000);
        TestSupport.waitFor(() -> count(rv) == 21);
        // Row 0 is the newest, multi-syllable report, and clicking it opens its report with type
        // rule.
        assertEquals("多音", text(row(rv, 0), R.id.tv_type));
        click(rv, 0);
        Intent report = next();
        assertEquals(TrainReportAc.class.getName(), report.getComponent().getClassName());
        assertEquals("rule", report.getBundleExtra("bundle").getString("type"));
        RecyclerView words = open(TrainReportAc.class, report).findViewById(R.id.rv_content);
        TestSupport.waitFor(() -> count(words) == 3);
        // Each character of the word carries its own span: index 0 gets 0xFFFF5E57 and index 1
        // gets 0xFF444444.
        Spanned word = (Spanned) ((TextView) row(words, 0).findViewById(R.id.tv_content)).getText();
        assertEquals(0xFFFF5E57, word.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(0xFF444444, word.getSpans(1, 2, ForegroundColorSpan.class)[0].getForegroundColor());

        // The kind tabs are the second child of the toolbar's parent; child 1 is a kind with no
        // reports here, so the empty view shows and the total reads 0.
        ViewGroup kinds = (ViewGroup) ((ViewGroup) ac.findViewById(R.id.tb_title).getParent()).getChildAt(1);
        kinds.getChildAt(1).performClick();
        TestSupport.waitFor(() -> ac.findViewById(R.id.ev_empty).getVisibility() == View.VISIBLE && "0".equals(text(ac, R.id.tv_time)));
        assertEquals(View.GONE, rv.getVisibility());
        // Child 2 switches to a kind whose framing label reads differently, which the wait checks
        // by its text.
        kinds.getChildAt(2).performClick();
        TestSupport.waitFor(() -> "总练习字数".equals(text(ac, R.id.tv_framing_error_text)));
    }

    @Test
    public void aLoadMoreThatFailsOfflineLoadsThatPageOnRetry() throws Exception {
        // 21 reports: one full page and one row for the second page.
        for (int i = 0; i < 21; i++) {
            http("POST", "userTrainNotes/parseResult", "{\"subjectInfoId\":\"1\",\"trainResult\":\"{\\\"chars\\\":[]}\"}");
        }
        trainTab().findViewById(R.id.ll_train).performClick();
        TrainReportListAc ac = open(TrainReportListAc.class, next());
        TrainReportListVM vm = new ViewModelProvider(ac).get(TrainReportListVM.class);
        RecyclerView rv = ac.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> count(rv) == 20 && !vm.isCircleRunning());
        failThenRetryLoadMore(ac, vm);
        // The second page's row is present, so the retry asked again for the page that had failed.
        assertEquals(21, count(rv));

        ((ViewGroup) ((ViewGroup) ac.findViewById(R.id.tb_title).getParent()).getChildAt(1)).getChildAt(1).performClick();
        // The second kind has no reports; waiting for the empty view and a stopped spinner lets
        // its first load end before the failing load-more.
        TestSupport.waitFor(() -> ac.findViewById(R.id.ev_empty).getVisibility() == View.VISIBLE && !vm.isCircleRunning());
        failThenRetryLoadMore(ac, vm);
        // the level list's retry asks for page 2, the page that failed
        assertEquals(2, vm.getCirclePage());
    }

    private static void failThenRetryLoadMore(TrainReportListAc ac, TrainReportListVM vm) {
        // Offline, the first onLoadMore fails; after the reset the next call succeeds, and each
        // wait lets one request end before the next starts.
        TestSupport.offline();
        ac.onLoadMore();
        TestSupport.waitFor(() -> !vm.isCircleRunning());
        RxJavaPlugins.reset();
        ac.onLoadMore();
        TestSupport.waitFor(() -> !vm.isCircleRunning());
    }

    @Test
    public void applyPagesShowEachTypeAndTheNoticesLinkToTheirPage() {
        String[] titles = {"报名入口", "分数查询", "报名须知"};
        int[] entries = {R.id.ll_entry, R.id.ll_query, R.id.ll_notice};
        View tab = trainTab();
        ApplyAc ac = null;
        // Each entry opens ApplyAc with its own title; ac keeps the last, the notices page, for
        // the link check.
        for (int i = 0; i < 3; i++) {
            tab.findViewById(entries[i]).performClick();
            ac = open(ApplyAc.class, next());
            RecyclerView rv = ac.findViewById(R.id.rv_list);
            TestSupport.waitFor(() -> count(rv) > 0);
            assertEquals(titles[i], text(ac.findViewById(R.id.tb_title), R.id.tv_title));
        }
        RecyclerView notices = ac.findViewById(R.id.rv_list);
        assertEquals("测试流程", text(row(notices, 0), R.id.tv_url));
        click(notices, 0);
        Intent web = next();
        assertEquals(WebViewAc.class.getName(), web.getComponent().getClassName());
        // The notice's link is the server's instructions page, passed in the bundle as url.
        assertEquals(TestSupport.SERVER + "instructions/1", web.getBundleExtra("bundle").getString("url"));
    }
}
