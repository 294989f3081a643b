/*
 * Walks the reading-practice flow: the Train tab and its lists, an item's text and sample,
 * recording and scoring into a report, the count of evaluations spent, and the topic screens with
 * their one-minute rule. setUp logs in, grants the microphone permission, gives every media file a
 * 1000 ms length and feeds the recorder a fixed tone, so each report's scores are known in
 * advance. training() opens a list and returns the intent its first row starts, and
 * startRecording() takes the screen through its prompt and timed lead-in. Scheduler time is moved
 * with TestSupport.idle, while Thread.sleep gives the recording threads real time.
 */
package com.welrarel.pthxxzs.train;

import static com.welrarel.pthxxzs.TestSupport.awaitNext;
import static com.welrarel.pthxxzs.TestSupport.confirm;
import static com.welrarel.pthxxzs.TestSupport.dialog;
import static com.welrarel.pthxxzs.TestSupport.http;
import static com.welrarel.pthxxzs.TestSupport.idle;
import static com.welrarel.pthxxzs.TestSupport.next;
import static com.welrarel.pthxxzs.TestSupport.row;
import static com.welrarel.pthxxzs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.main.activity.MainActivity;
import com.welrarel.pthxxzs.main.fragment.TrainFr;
import com.welrarel.pthxxzs.train.activity.AssignTrainAc;
import com.welrarel.pthxxzs.train.activity.TrainAc;
import com.welrarel.pthxxzs.train.activity.TrainAssignAc;
import com.welrarel.pthxxzs.train.activity.TrainListAc;
import com.welrarel.pthxxzs.train.activity.TrainReportAc;
import com.welrarel.pthxxzs.user.activity.PayCenterAc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ReadingPracticeTest {
    /** Reads from the microphone so far, by threads other than those in OLD (left running by earlier tests). */
    private static final AtomicInteger READS = new AtomicInteger();
    /**
     * Filled only by aPausedTopicAttemptStopsListening with every thread alive before its screen
     * is built; being static, it keeps those threads out of the count for later tests too.
     */
    private static final Set<Thread> OLD = ConcurrentHashMap.newKeySet();

    @Before
    public void setUp() throws Exception {
        TestSupport.login();
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every data source plays for 1000 ms with no preparation delay, which the sample test
        // reads back as 1s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // a steady tone of rms 500: each character scores 50 (initial and final right, tone wrong)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int n, boolean blocking) {
                // Counted once per read call, before the fill, whatever the size asked for.
                if (!OLD.contains(Thread.currentThread())) READS.incrementAndGet();
                // Samples are 16-bit little-endian and alternate +500 and -500, since i steps two
                // bytes and i % 4 picks every other sample: 500 is 0x01F4, stored F4 01, and -500
                // is stored 0C FE. An odd trailing byte is left untouched, though n is still
                // returned.
                for (int i = 0; i + 1 < n; i += 2) {
                    short s = (short) (i % 4 == 0 ? 500 : -500);
                    b[off + i] = (byte) s;
                    b[off + i + 1] = (byte) (s >> 8);
                }
                return n;
            }
        });
    }

    @After
    public void tearDown() {
        // Resets the recognizer's text after each test so text set by one test does not carry into
        // the next.
        SpeechRecognizer.setRecognizedText("");
    }

    @Test
    public void trainTabOpensASpecialsTrainingList() {
        RecyclerView specials = trainTab().findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> count(specials) > 0);
        click(specials, 0);
        // next() yields the intent the row click started, and open() builds TrainListAc from it.
        TrainListAc list = open(TrainListAc.class, next());
        RecyclerView rv = list.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> count(rv) == 2);
        assertEquals("单音节字词", text(list.findViewById(R.id.tb_title), R.id.tv_title));
        assertEquals("单音节练习一", text(row(rv, 0), R.id.tv_name));
        assertEquals("暂未得分", text(row(rv, 0), R.id.tv_score));
        click(rv, 1);
        assertEquals(TrainAc.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void trainingShowsTextWithPinyinToggleAndPlaysTheSample() {
        TrainAc ac = open(TrainAc.class, training(1));
        RecyclerView rv = ac.findViewById(R.id.rv_content);
        // idle(0) moves no clock time, only letting queued work run so the rows are bound before
        // counting.
        idle(0);
        assertEquals(6, count(rv));
        assertEquals("八", text(row(rv, 0), R.id.tv_content));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_pinyin).getVisibility());
        // tv_right toggles the pinyin: its label changes and each row's pinyin view goes GONE.
        ac.findViewById(R.id.tv_right).performClick();
        idle(0);
        assertEquals("显示拼音", text(ac.findViewById(R.id.tb_title), R.id.tv_right));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_pinyin).getVisibility());

        ac.findViewById(R.id.btn_play).performClick();
        // 600 ms into playback, the label shows the sample's 1000 ms length as 1s.
        idle(600);
        assertEquals("1s", text(ac, R.id.tv_right_play));
    }

    @Test
    public void recordingIsScoredIntoAReportAndSpendsOneCount() throws Exception {
        TrainAc ac = open(TrainAc.class, training(1));
        startRecording(ac);
        // Real time lets the recording thread read from the shadow AudioRecord before the attempt
        // is committed.
        Thread.sleep(300);
        ac.findViewById(R.id.btn_commit).performClick();
        Intent report = awaitNext();
        assertEquals(TrainReportAc.class.getName(), report.getComponent().getClassName());
        // Starting the attempt spent one count and left 2; with three decrements taking the count
        // to 0 in the pay test, the account starts with three.
        assertEquals("2", http("GET", "user/train/count", null));

        TrainReportAc rep = open(TrainReportAc.class, report);
        RecyclerView rv = rep.findViewById(R.id.rv_content);
        TestSupport.waitFor(() -> count(rv) == 6);
        // The tone scores every character 50, so the average is 50.0 and all six characters count
        // as wrong.
        assertEquals("50.0", text(rep, R.id.tv_score));
        assertEquals("本次错别字6个", text(rep, R.id.tv_content));
        assertEquals(0xFFFDBC2E, ((TextView) row(rv, 0).findViewById(R.id.tv_content)).getCurrentTextColor());
    }

    @Test
    public void anItemWithoutSubPinyinIsScoredOnItsText() throws Exception {
        Intent i = training(1);
        ((TrainList) i.getBundleExtra("bundle").getSerializable("train")).setSubPinyin("");
        // The TrainList in the intent's bundle was changed before this open(), so the activity
        // reads it with subPinyin cleared and scores the item on its text, still 50.0.
        TrainAc ac = open(TrainAc.class, i);
        startRecording(ac);
        Thread.sleep(300);
        ac.findViewById(R.id.btn_commit).performClick();
        TrainReportAc rep = open(TrainReportAc.class, awaitNext());
        TestSupport.waitFor(() -> count(rep.findViewById(R.id.rv_content)) == 6);
        assertEquals("50.0", text(rep, R.id.tv_score));
    }

    @Test
    public void withNoCountsLeftThePayPromptOpensThePayCenter() throws Exception {
        // Three decrements take the account's count to 0, so the record button shows the no-count
        // prompt, and confirming it starts PayCenterAc.
        for (int i = 0; i < 3; i++) {
            http("PUT", "user/decrease/train/count", "{\"productTitle\":\"t\",\"type\":\"1\"}");
        }
        TrainAc ac = open(TrainAc.class, training(1));
        ac.findViewById(R.id.btn_record).performClick();
        // confirm() hands back the prompt's message, and pressing its confirm button is what
        // starts the pay center.
        assertEquals("您的评测次数为0,暂时不能测试", confirm(ac));
        assertEquals(PayCenterAc.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void assignedTopicIsScoredFromTheRecognizedText() throws Exception {
        // The text is set before the screen opens, so the recognizer returns it during the
        // attempt.
        SpeechRecognizer.setRecognizedText("我的朋友很好");
        AssignTrainAc ac = open(AssignTrainAc.class, training(4));
        startRecording(ac);
        // 61 s of scheduler time passes the one-minute minimum that the refusal tests run into.
        idle(61_000);
        Thread.sleep(300);
        ac.findViewById(R.id.btn_commit).performClick();
        Intent report = awaitNext();
        assertEquals(TrainReportAc.class.getName(), report.getComponent().getClassName());
        TrainReportAc rep = open(TrainReportAc.class, report);
        RecyclerView rv = rep.findViewById(R.id.rv_content);
        TestSupport.waitFor(() -> count(rv) == 6);
        assertEquals("本次训练时长：3分钟", text(rep, R.id.tv_time));
        // initial and final right, tone wrong: orange, as on the other reports
        assertEquals(0xFFFDBC2E, ((TextView) row(rv, 0).findViewById(R.id.tv_content)).getCurrentTextColor());
    }

    @Test
    public void topicAnswersWithNothingRecognisedOrUnderAMinuteAreRefused() throws Exception {
        AssignTrainAc ac = open(AssignTrainAc.class, training(4));
        startRecording(ac);
        // Committing straight after the lead-in, with nothing recognized, gives the no-recording
        // prompt first.
        ac.findViewById(R.id.btn_commit).performClick();
        assertEquals("没有检测到有效录音，请重试", confirm(ac));
        SpeechRecognizer.setRecognizedText("我的朋友");
        // After that prompt, beep() waits for the record button to hide again and runs the
        // lead-in, so the second attempt has text but lasts under a minute.
        beep(ac);
        ac.findViewById(R.id.btn_commit).performClick();
        // This refusal is read from the dialog's own view rather than through confirm().
        TestSupport.waitFor(() -> dialog(ac) != null);
        assertEquals("说话没有超过一分钟，请重试", text(dialog(ac).getView(), R.id.tv_content));
    }

    @Test
    public void aShortTopicAnswerIsRefusedAndItsRetryScoredOnItsOwnText() throws Exception {
        SpeechRecognizer.setRecognizedText("我的朋友");
        // The same intent, retargeted with setClass, opens TrainAssignAc with the topic item's
        // bundle.
        TrainAssignAc ac = open(TrainAssignAc.class, training(4).setClass(app(), TrainAssignAc.class));
        startRecording(ac);
        ac.findViewById(R.id.btn_commit).performClick();
        assertEquals("说话没有超过一分钟，请重试", confirm(ac));
        SpeechRecognizer.setRecognizedText("");
        beep(ac);
        idle(46_000); // one 45 s session ends with nothing heard and the next starts
        SpeechRecognizer.setRecognizedText("很好");
        // 46 s plus 15 s makes 61 s, past one minute; the report's two rows match the two
        // characters of the retry's text alone, not the refused four.
        idle(15_000);
        Thread.sleep(300);
        ac.findViewById(R.id.btn_commit).performClick();
        TrainReportAc rep = open(TrainReportAc.class, awaitNext());
        TestSupport.waitFor(() -> count(rep.findViewById(R.id.rv_content)) == 2);
    }

    @Test
    public void aPausedTopicAttemptStopsListening() throws Exception {
        SpeechRecognizer.setRecognizedText("我的朋友");
        // Every thread already alive goes into OLD, so READS counts only reads by threads started
        // from here on.
        OLD.addAll(Thread.getAllStackTraces().keySet());
        ActivityController<TrainAssignAc> c = Robolectric.buildActivity(TrainAssignAc.class, training(4).setClass(app(), TrainAssignAc.class)).setup();
        startRecording(c.get());
        c.pause();
        idle(1100);
        // After the pause and 1.1 s of scheduler time, the count must not grow over 300 ms of real
        // time, which shows no recording thread is still reading.
        int reads = READS.get();
        Thread.sleep(300);
        assertEquals(reads, READS.get());
    }

    /** The training as TrainListAc hands it on, the list opened with the bundle TrainFr routes. */
    static Intent training(int special) {
        // In the tests above, special 1 leads to TrainAc and special 4 to AssignTrainAc.
        Bundle b = new Bundle();
        b.putInt("id", special);
        Intent i = new Intent(app(), TrainListAc.class).putExtra("bundle", b);
        RecyclerView rv = open(TrainListAc.class, i).findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> count(rv) > 0);
        click(rv, 0);
        // The returned intent is only read off the queue, not run; callers build the activity from
        // it with open().
        return next();
    }

    /** Spends a count, then the reminder tone, the 5 s countdown and the beep lead into recording. */
    private static void startRecording(AppCompatActivity ac) {
        ac.findViewById(R.id.btn_record).performClick();
        confirm(ac);
        beep(ac);
    }

    private static void beep(AppCompatActivity ac) {
        // The record button hides once the attempt begins; each idle step runs a little over its
        // stage, 1100 + 5100 + 1100 = 7300 ms, so every timer has fired.
        TestSupport.waitFor(() -> ac.findViewById(R.id.btn_record).getVisibility() == View.GONE);
        idle(1100);
        idle(5100);
        idle(1100);
    }

    /** The app's start: the Train tab of the main screen. */
    static View trainTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main module's R is named in full, since a bare R here is this package's.
        main.findViewById(com.welrarel.pthxxzs.main.R.id.rb_train).performClick();
        View[] tab = new View[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Unlike TabsTest.start, this waits for TrainFr itself with its view created, not
                // for whichever fragment is visible.
                if (f instanceof TrainFr && f.getView() != null) {
                    tab[0] = f.getView();
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views are ready on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static void click(RecyclerView rv, int pos) {
        row(rv, pos).performClick();
    }
}
