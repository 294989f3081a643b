/*
 * Robolectric tests that drive the enhanced-training screens (word books, training, report) end to
 * end against a stub server, setting up server state with direct HTTP calls. Each test seeds words
 * through api and miss, opens EnhancedAc from the main screen's training tab with open, and walks
 * through the start dialogs with submit or startTraining. Each later screen is built from the next
 * intent the app started, which started fetches. Every wait goes through run, which moves the main
 * looper clock forward until a condition holds. The token from setUp is sent on every api call,
 * and tearDown clears RxJavaPlugins hooks so none reach the next test.
 */
package com.welrarel.pthxxzs.train.enhanced;

import static com.welrarel.pthxxzs.TestSupport.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.main.activity.MainActivity;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.activity.EnhancedAc;
import com.welrarel.pthxxzs.train.activity.EnhancedReportAc;
import com.welrarel.pthxxzs.train.activity.EnhancedTrainAc;
import com.welrarel.pthxxzs.train.vm.EnhancedVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class EnhancedTest {
    /**
     * Set in setUp and sent as the "token" header by api, so direct server calls act as the same
     * user the app logged in.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        token = TestSupport.login().getToken();
        // Every media source reports a 1000 ms duration and no preparation delay, so each playback
        // of the original sound ends after 1 s of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Granting RECORD_AUDIO up front lets the training screen start recording without stopping
        // at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void wordBooksShowCountsAndWords() throws Exception {
        // Type 1 puts 好 into the collected book, so that book holds one word and the error book
        // holds the two missed below.
        api("POST", "collected/words", "{\"content\":\"好\",\"pinyin\":\"hǎo\",\"type\":1}");
        miss("八", "bā");
        miss("坡", "pō");
        EnhancedAc ac = open(R.id.ll_collect_word);
        // tv_error_word shows the word count of the open book: 1 for the collected book here, and
        // 2 after switching to the error book.
        run(() -> "1".equals(((TextView) ac.findViewById(R.id.tv_error_word)).getText().toString()));
        ((ViewGroup) ac.findViewById(R.id.rv_list_collect)).getChildAt(0).findViewById(R.id.btn_pack_up).performClick();
        // The first group is expanded with btn_pack_up first, because only then are its words
        // bound into the list.
        run(() -> find(ac.findViewById(R.id.rv_list_collect), "hǎo") != null);

        // The book is switched by tapping the view whose text is the book's label, found anywhere
        // in the window.
        find(ac.getWindow().getDecorView(), "错词本").performClick();
        run(() -> "2".equals(((TextView) ac.findViewById(R.id.tv_error_word)).getText().toString()));
        run(() -> find(ac.findViewById(R.id.rv_list), "2") != null);
    }

    @Test
    public void trainsAWordCollectsItAndReportsItsScore() throws Exception {
        miss("好", "hǎo");
        EnhancedTrainAc train = startTraining();
        run(() -> find(train.findViewById(R.id.rv_content), "hǎo") != null);
        assertEquals("请认真听原音", ((TextView) train.findViewById(R.id.tv_play)).getText().toString());
        // ll_ready shows once the 1 s playback has ended, which is when the collect checkbox is
        // tapped.
        run(() -> train.findViewById(R.id.ll_ready).getVisibility() == View.VISIBLE);
        train.findViewById(R.id.cb_collect).performClick();
        // Each tap on cb_collect toggles the word on the server, so the collected count goes 0 → 1
        // → 0.
        run(() -> count("collected") == 1);
        train.findViewById(R.id.cb_collect).performClick();
        run(() -> count("collected") == 0);

        EnhancedReportAc report = Robolectric.buildActivity(EnhancedReportAc.class, started()).setup().get();
        // With the default recorder source the reading scores 0.0, so the word stays in the error
        // book and its count is still 1.
        run(() -> "0.0分".equals(((TextView) report.findViewById(R.id.tv_score)).getText().toString()));
        assertNotNull(find(report.findViewById(R.id.rv_list), "好"));
        assertEquals(1, count("error"));
    }

    @Test
    public void aWordReadRightTwiceLeavesTheErrorBook() throws Exception {
        miss("好", "hǎo");
        // Feeds 16-bit little-endian samples with a zero low byte and a high byte of ±12, that is
        // ±3072, alternating sign on each sample, so the recorder hears a loud square wave instead
        // of silence.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int n, boolean blocking) {
                for (int i = off; i + 1 < off + n; i += 2) {
                    b[i] = 0;
                    b[i + 1] = (byte) ((i / 2) % 2 == 0 ? 12 : -12);
                }
                return n;
            }
        });
        startTraining();
        Activity report = Robolectric.buildActivity(EnhancedReportAc.class, started()).setup().get();
        // ll_delete shows on the report and the error book is empty afterwards, so this reading
        // removed 好 from the book.
        run(() -> report.findViewById(R.id.ll_delete).getVisibility() == View.VISIBLE);
        assertEquals(0, count("error"));
    }

    @Test
    public void aTwoSyllableWordKeepsAColourForEachSyllableInTheReport() throws Exception {
        // Content and pinyin carry one entry per syllable, joined by "&", so the stored word has
        // two syllables for the report to colour.
        api("POST", "userTrainNotes/parseResult", "{\"subjectInfoId\":3,\"trainContent\":\"国&家\",\"trainPinyin\":\"guó&jiā\",\"trainResult\":\"{\\\"chars\\\":[]}\"}");
        startTraining();
        EnhancedReportAc report = Robolectric.buildActivity(EnhancedReportAc.class, started()).setup().get();
        // The report joins the syllables back into "国家" and gives each one its own
        // ForegroundColorSpan, so two spans are expected.
        run(() -> find(report.findViewById(R.id.rv_list), "国家") != null);
        Spanned word = (Spanned) ((TextView) find(report.findViewById(R.id.rv_list), "国家")).getText();
        assertEquals(2, word.getSpans(0, word.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void aLoadMoreThatFailsIsAskedForAgainInBothBooks() throws Exception {
        miss("好", "hǎo");
        api("POST", "collected/words", "{\"content\":\"好\",\"pinyin\":\"hǎo\",\"type\":1}");
        EnhancedAc ac = open(R.id.ll_error_word);
        EnhancedVM vm = new ViewModelProvider(ac).get(EnhancedVM.class);
        for (String book : new String[]{"错词本", "生词本"}) {
            find(ac.getWindow().getDecorView(), book).performClick();
            // Each book starts by loading page 1, and the load must have finished before the
            // failing load-more is sent.
            run(() -> !vm.isCircleRunning() && vm.getCirclePage() == 1);
            // Load-more requests after this fail, and the RxJavaPlugins.reset two lines down
            // brings the network back for the retry.
            TestSupport.offline();
            ac.onLoadMore();
            run(() -> !vm.isCircleRunning());
            RxJavaPlugins.reset();
            ac.onLoadMore();
            run(() -> !vm.isCircleRunning());
            // the retry asks for page 2, the page that failed
            assertEquals(book, 2, vm.getCirclePage());
        }
    }

    @Test
    public void pausingWhileRecordingGivesTheRestartedRecordingItsFullTime() throws Exception {
        miss("好", "hǎo");
        EnhancedTrainAc train = startTraining();
        View record = train.findViewById(R.id.ll_record);
        // ll_record becomes visible once recording has started, after the original sound has
        // played.
        run(() -> record.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The first tap pauses training during recording and the second starts it again, after 1.5
        // s of the first recording have already run.
        train.findViewById(R.id.tv_stop).performClick();
        train.findViewById(R.id.tv_stop).performClick();
        run(() -> record.getVisibility() == View.VISIBLE);
        // 3.5 s after the first start, 2 s into the restarted recording
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, record.getVisibility());
    }

    @Test
    public void withoutTrainCountThePayCenterOpens() throws Exception {
        // Three decreases take the train count from 3 to 0.
        for (int i = 0; i < 3; i++) api("PUT", "user/decrease/train/count", "{}");
        miss("好", "hǎo");
        EnhancedAc ac = open(R.id.ll_error_word);
        submit(ac);
        // With no count left, submitting opens PayCenterAc instead of the training screen.
        assertTrue(started().getComponent().getClassName().endsWith("PayCenterAc"));
    }

    private EnhancedTrainAc startTraining() throws Exception {
        EnhancedAc ac = open(R.id.ll_error_word);
        submit(ac);
        return Robolectric.buildActivity(EnhancedTrainAc.class, started()).setup().get();
    }

    // 开始训练 -> 对话框提交 -> 确认提示
    private void submit(EnhancedAc ac) throws Exception {
        // btn_next only shows once the word list has loaded; then the submit dialog and the
        // confirmation prompt are answered in that order.
        run(() -> ac.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        ac.findViewById(R.id.btn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        run(() -> dialog(ac) != null);
        dialog(ac).getView().findViewById(R.id.tv_confirm).performClick();
    }

    private EnhancedAc open(int entry) throws Exception {
        // The training tab has to be selected and its entry views inflated before an entry can be
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_train).performClick();
        run(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return Robolectric.buildActivity(EnhancedAc.class, started()).setup().get();
    }

    private static Intent started() throws Exception {
        // A one-slot array holds the result, because the lambda passed to run cannot assign a
        // local variable; getNextStartedActivity removes each intent it returns.
        Intent[] i = new Intent[1];
        run(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given text,
     * or null; a partial match such as "hǎo" against "hǎo1" does not count.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    // 时钟前进，让计时器、播放和录音走完
    private static void run(BooleanSupplier c) throws Exception {
        // The condition is checked before any idling. Each round then moves looper time forward
        // 100 ms and sleeps 5 ms of real time so that background threads can progress, and the
        // test fails after 60 s of wall-clock time.
        for (long end = System.currentTimeMillis() + 60_000; !c.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // 训练中读错的字进错词本
    private void miss(String word, String pinyin) throws Exception {
        api("POST", "userTrainNotes/parseResult", "{\"subjectInfoId\":1,\"trainContent\":\"" + word + "\",\"trainPinyin\":\"" + pinyin + "\",\"trainResult\":\"{\\\"chars\\\":[]}\"}");
    }

    private int count(String book) {
        try {
            // Checked exceptions are rethrown as AssertionError so count can be called inside
            // BooleanSupplier lambdas.
            return api("GET", book + "/words/count", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends a request with the test user's token and an optional JSON body, and fails unless the
     * response code is 100000, using the whole response as the message. It returns data when that
     * is a number and 0 otherwise.
     */
    private int api(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.SERVER + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject o = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        assertEquals(o.toString(), 100000, o.get("code").getAsInt());
        return o.get("data").isJsonPrimitive() && o.get("data").getAsJsonPrimitive().isNumber() ? o.get("data").getAsInt() : 0;
    }
}
