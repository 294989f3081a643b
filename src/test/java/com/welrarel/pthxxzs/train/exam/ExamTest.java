/*
 * Robolectric tests for the exam flow: picking a paper on ExamAc, spending a training count,
 * taking each part on ExamTrainAc, and checking ExamReportAc and the report list. setUp logs in,
 * grants recording, makes every media file 1 s long and gives the recorder a fixed tone, so every
 * scored character gets the same 50. The helpers build on each other: exam opens the screen,
 * fullPaper picks the second paper from the list dialog, toTopicSpeaking starts the real test and
 * reads the first three parts through readParts, and commitTopic and report finish the run. Time
 * moves through TestSupport.idle in fixed steps, with short real sleeps for recording work done
 * off the main thread.
 */
package com.welrarel.pthxxzs.train.exam;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static com.welrarel.pthxxzs.TestSupport.awaitNext;
import static com.welrarel.pthxxzs.TestSupport.confirm;
import static com.welrarel.pthxxzs.TestSupport.dialog;
import static com.welrarel.pthxxzs.TestSupport.http;
import static com.welrarel.pthxxzs.TestSupport.idle;
import static com.welrarel.pthxxzs.TestSupport.next;
import static com.welrarel.pthxxzs.TestSupport.row;
import static com.welrarel.pthxxzs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.common.bean.train.Exam;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.util.Constant;
import com.welrarel.pthxxzs.main.activity.MainActivity;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.activity.ExamAc;
import com.welrarel.pthxxzs.train.activity.ExamReportAc;
import com.welrarel.pthxxzs.train.activity.ExamTrainAc;
import com.welrarel.pthxxzs.train.activity.TrainReportListAc;
import com.welrarel.pthxxzs.train.dialog.ExamListDialog;
import com.welrarel.pthxxzs.train.vm.ExamReportVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // a steady tone of rms 500: every character scores 50
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int n, boolean blocking) {
                // Bytes 0xF4,0x01 form the little-endian sample 0x01F4 = 500 and bytes 0x0C,0xFE
                // form 0xFE0C = -500; i % 4 alternates the two on every sample, starting at off.
                for (int i = 0; i + 1 < n; i += 2) {
                    b[off + i] = (byte) (i % 4 == 0 ? 0xF4 : 0x0C);
                    b[off + i + 1] = (byte) (i % 4 == 0 ? 0x01 : 0xFE);
                }
                return n;
            }
        });
    }

    @After
    public void tearDown() {
        // Recognised text is set by some tests, so it is cleared to keep it out of the next test.
        SpeechRecognizer.setRecognizedText("");
    }

    @Test
    public void trainTabOpensTheExamAndAnotherPaperIsPickedFromTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.welrarel.pthxxzs.main.R.id.rb_train).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.btn_fast) != null);
        main.findViewById(R.id.btn_fast).performClick();
        ExamAc ac = Robolectric.buildActivity(ExamAc.class, next()).setup().get();
        TestSupport.waitFor(() -> "快速测试卷一".equals(text(ac, R.id.tv_title)));
        RecyclerView list = pickList(ac);
        // The first row is the quick paper shown on opening; it has not been taken yet and its
        // name is drawn in 0xFF1D74F5.
        assertEquals("未测试", text(row(list, 0), R.id.tv_score));
        assertEquals(0xFF1D74F5, ((TextView) row(list, 0).findViewById(R.id.tv_name)).getCurrentTextColor());
        // Picking the second row loads the full paper, which has two topics and four
        // single-syllable items.
        row(list, 1).performClick();
        TestSupport.waitFor(() -> "全真模拟卷一".equals(text(ac, R.id.tv_title)));
        assertEquals("1.我的朋友", text(ac, R.id.tv_assign1));
        assertEquals("2.我喜爱的季节", text(ac, R.id.tv_assign2));
        assertEquals(4, ((RecyclerView) ac.findViewById(R.id.rv_single)).getAdapter().getItemCount());
    }

    @Test
    public void withNoCountsLeftThePayPromptOpensThePayCenter() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Three decreases use up the 3 counts the test user starts with.
            http("PUT", "user/decrease/train/count", "{\"productTitle\":\"t\",\"type\":\"5\"}");
        }
        ExamAc ac = exam();
        ac.findViewById(R.id.btn_real).performClick();
        // confirm returns the prompt's message and accepts it, and accepting with no counts opens
        // the pay centre.
        assertEquals("您的评测次数为0,暂时不能测试", confirm(ac));
        assertEquals("com.welrarel.pthxxzs.user.activity.PayCenterAc", next().getComponent().getClassName());
    }

    @Test
    public void aPaperWithoutTopicsStartsNothingBeforeTheRecordPermission() throws Exception {
        ExamAc ac = exam();
        ac.findViewById(R.id.btn_real).performClick();
        confirm(ac);
        // Permission is denied after the count is spent but before the training screen is built,
        // so the screen's own permission check fails.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ExamTrainAc t = Robolectric.buildActivity(ExamTrainAc.class, awaitNext()).setup().get();
        idle(1100);
        // After 1.1 s the count-down view is still hidden, so nothing started.
        assertEquals(View.GONE, t.findViewById(R.id.tv_count_down).getVisibility());
    }

    @Test
    public void aFailedPaperListRequestReachesFailWithItsError() {
        ApiException[] failed = new ApiException[1];
        // Passing an Observable that fails with SocketTimeoutException checks that request maps
        // the error to NETWORK_ERROR before calling fail.
        new ExamListDialog().request(Observable.error(new SocketTimeoutException()), new DataCall<Object>() {
            @Override
            public void success(Object data) {
            }

            @Override
            public void fail(ApiException e) {
                failed[0] = e;
            }
        });
        TestSupport.waitFor(() -> failed[0] != null);
        assertEquals(ApiException.NETWORK_ERROR, failed[0].getCode());
    }

    @Test
    public void quickTestOnTheFullPaperSpendsACountTakesHalfThePaperAndIsReportedAsQuick() throws Exception {
        ExamAc ac = fullPaper();
        ac.findViewById(R.id.btn_fast).performClick();
        // Quick test on a paper still costs one count; the prompt shows the 3 counts held before
        // spending.
        assertEquals("本次需要使用1次机会进行测试/练习，您还有3次机会是否选择继续", confirm(ac));
        Intent i = awaitNext();
        // The paper handed to the training screen travels as the serializable "exam" inside the
        // "bundle" extra.
        Exam.DataBean paper = (Exam.DataBean) i.getBundleExtra("bundle").getSerializable("exam");
        assertEquals(1, paper.getPaperType());
        // Two single-syllable items remain out of the full paper's four, and splitting by "& "
        // leaves one multi-syllable entry.
        assertEquals(2, paper.getSingleSyllableContent().split("&").length);
        assertEquals(1, paper.getMultiSyllableContent().split("& ").length);
        // The count is already spent when the training screen is launched: 3 − 1 = 2.
        assertEquals("2", http("GET", "user/train/count", null));
        readParts(Robolectric.buildActivity(ExamTrainAc.class, i).setup().get());
        ExamReportAc rep = report();
        assertEquals("50.0", text(rep, R.id.tv_score_dan));
        assertEquals("50.0", text(rep, R.id.tv_score_duo));
        assertEquals("50.0", text(rep, R.id.tv_score_duanwen));
        // A quick test has no topic-speaking part, so the topic section of the report is hidden.
        assertEquals(View.GONE, rep.findViewById(R.id.ll_assign).getVisibility());
        // an empty section shows no items and a malformed one is skipped, without blocking the screen
        ExamReportVM vm = new ViewModelProvider(rep, new ViewModelProvider.NewInstanceFactory()).get(ExamReportVM.class);
        ExamTrainReport r = vm.examTrainReport.getValue();
        r.getTrainDetail().get(0).setParseResult("");
        r.getTrainDetail().get(1).setParseResult("{");
        // If setValue blocks, a watchdog thread sets stuck after 5 s and interrupts the main
        // thread so the test can go on.
        AtomicBoolean stuck = new AtomicBoolean();
        Thread main = Thread.currentThread();
        Thread watch = new Thread(() -> {
            try {
                Thread.sleep(5000);
                stuck.set(true);
                main.interrupt();
            } catch (InterruptedException ignored) {
            }
        });
        watch.start();
        vm.examTrainReport.setValue(r);
        // Interrupting the watchdog ends its sleep early, so stuck stays false when setValue
        // returned in time.
        watch.interrupt();
        assertFalse(stuck.get());
        // idle(0) runs the tasks the new value posted, then the emptied single-syllable section is
        // checked.
        idle(0);
        assertEquals(0, ((RecyclerView) rep.findViewById(R.id.rv_single)).getAdapter().getItemCount());
        // leaving the report ends the loading dialog's looper thread
        long loopers = demoThreads();
        getInstrumentation().callActivityOnDestroy(rep);
        // Exactly one DemoThread has to end, measured against the count taken before the report
        // was destroyed.
        TestSupport.waitFor(() -> demoThreads() == loopers - 1);
        TrainReportListAc list = Robolectric.buildActivity(TrainReportListAc.class).setup().get();
        // The report kinds sit in the second child of the title bar's parent; tapping its second
        // entry shows exam reports.
        ViewGroup kinds = (ViewGroup) ((ViewGroup) list.findViewById(R.id.tb_title).getParent()).getChildAt(1);
        kinds.getChildAt(1).performClick();
        RecyclerView exams = list.findViewById(R.id.rv_list_exam);
        TestSupport.waitFor(() -> exams.getAdapter().getItemCount() == 1);
        // The single exam report is the quick test just taken, labelled 快速.
        assertEquals("快速", text(row(exams, 0), R.id.tv_type));
    }

    @Test
    public void fullExamIsTakenPartByPartAndReported() throws Exception {
        SpeechRecognizer.setRecognizedText("我的朋友");
        ExamTrainAc ac = toTopicSpeaking();
        // interrupted after one 45 s session: the attempt starts again without that session's text
        idle(46_100);
        // Pause then resume interrupts topic speaking after its first 45 s session.
        getInstrumentation().callActivityOnPause(ac);
        getInstrumentation().callActivityOnResume(ac);
        SpeechRecognizer.setRecognizedText("我的朋友很好");
        // The topic is picked again and given the same two idle steps as in toTopicSpeaking before
        // recording starts again.
        ac.findViewById(R.id.tv_title1).performClick();
        idle(5100);
        idle(1100);
        commitTopic(ac);
        ExamReportAc rep = report();
        assertEquals("50.0", text(rep, R.id.tv_score));
        assertEquals("50.0", text(rep, R.id.tv_score_dan));
        assertEquals("50.0", text(rep, R.id.tv_score_mingti));
        assertEquals(View.VISIBLE, rep.findViewById(R.id.ll_assign).getVisibility());
        // The full paper's four single-syllable items all appear, unlike the quick paper, which
        // has two.
        assertEquals(4, ((RecyclerView) rep.findViewById(R.id.rv_single)).getAdapter().getItemCount());
        // both syllables of 学习, scored alike, keep a colour each
        Spanned word = (Spanned) ((TextView) row(rep.findViewById(R.id.rv_multl), 0).findViewById(R.id.tv_content)).getText();
        assertEquals(2, word.getSpans(0, word.length(), ForegroundColorSpan.class).length);
        // two 45 s sessions of the new attempt, six characters each
        assertEquals(12, ((RecyclerView) rep.findViewById(R.id.rv_assign)).getAdapter().getItemCount());
        // the exam screen opens on the paper last taken
        ExamAc again = exam();
        TestSupport.waitFor(() -> "全真模拟卷一".equals(text(again, R.id.tv_title)));
    }

    @Test
    public void topicSpeakingWithNothingRecognisedIsRefused() throws Exception {
        // No recognised text is set here, so the recogniser returns the empty text left by
        // tearDown.
        ExamTrainAc ac = toTopicSpeaking();
        commitTopic(ac);
        TestSupport.waitFor(() -> dialog(ac) != null);
        assertEquals("没有检测到有效录音，请重试", text(dialog(ac).getView(), R.id.tv_content));
        // After the refusal no report screen is started.
        assertNull(next());
    }

    @Test
    public void leavingTopicSpeakingBetweenTwoSessionsStartsNoNewOne() throws Exception {
        ExamTrainAc ac = toTopicSpeaking();
        idle(45_100);
        // outfile1.pcm is the file the next session writes; it is deleted first so only a new
        // session could create it again.
        File nextSession = new File(Constant.fileBasePath, "outfile1.pcm");
        nextSession.delete();
        getInstrumentation().callActivityOnDestroy(ac);
        idle(1100);
        // The real sleep gives any recording thread started in the background time to write the
        // file.
        Thread.sleep(300);
        assertFalse(nextSession.exists());
    }

    /** Picks the full paper, spends a count, then reads the first three parts and picks topic 1. */
    private static ExamTrainAc toTopicSpeaking() throws Exception {
        ExamAc ac = fullPaper();
        ac.findViewById(R.id.btn_real).performClick();
        confirm(ac);
        ExamTrainAc t = Robolectric.buildActivity(ExamTrainAc.class, awaitNext()).setup().get();
        readParts(t);
        assertEquals("命题说话", text(t, R.id.tv_title));
        t.findViewById(R.id.tv_title1).performClick();
        // The same two steps readParts uses before each part, here before topic speaking starts
        // recording.
        idle(5100);
        idle(1100);
        return t;
    }

    private static void readParts(ExamTrainAc t) throws Exception {
        // Each part gets the same idle steps, then 300 ms of real time so recording work done off
        // the main thread can finish before commit. idle(0) runs the tasks the commit posted,
        // which move the screen to the next part title.
        idle(1100);
        for (String part : new String[]{"单音节测试题", "多音节测试题", "朗读短文"}) {
            assertEquals(part, text(t, R.id.tv_title));
            idle(5100);
            idle(1100);
            idle(10_100);
            Thread.sleep(300);
            t.findViewById(R.id.btn_commit).performClick();
            idle(0);
        }
    }

    private static ExamReportAc report() {
        ExamReportAc rep = Robolectric.buildActivity(ExamReportAc.class, awaitNext()).setup().get();
        // idle(20) runs inside the condition because the report is filled in by looper tasks;
        // nv_content shows when loading is done.
        TestSupport.waitFor(() -> {
            idle(20);
            return rep.findViewById(R.id.nv_content).getVisibility() == View.VISIBLE;
        });
        return rep;
    }

    private static void commitTopic(ExamTrainAc t) throws Exception {
        // Moves 61 s of recording forward before committing the topic.
        idle(61_000);
        Thread.sleep(300);
        t.findViewById(R.id.btn_commit).performClick();
        idle(0);
    }

    private static ExamAc fullPaper() {
        ExamAc ac = exam();
        row(pickList(ac), 1).performClick();
        TestSupport.waitFor(() -> "全真模拟卷一".equals(text(ac, R.id.tv_title)));
        return ac;
    }

    private static ExamAc exam() {
        ExamAc ac = Robolectric.buildActivity(ExamAc.class).setup().get();
        TestSupport.waitFor(() -> ac.findViewById(R.id.nv_content).getVisibility() == View.VISIBLE);
        return ac;
    }

    private static long demoThreads() {
        // Counts live DemoThread instances across the whole JVM, not only those of one report.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof ExamReportAc.DemoThread).count();
    }

    private static RecyclerView pickList(ExamAc ac) {
        TestSupport.waitFor(() -> {
            // tv_right is tapped again on every poll until the latest dialog is showing, and the
            // list inside it is returned.
            ac.findViewById(R.id.tv_right).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(R.id.rv_list);
    }

}
