/*
 * Runs a timed three-minute spoken-topic exercise: it shows the topic's HTML, spends one test
 * chance through AssignTrainVM, then plays a reminder clip, a five-second preparation countdown
 * and a beep before recording. Recording chains Baidu asr sessions of up to 45 s, collecting
 * recognized text in trainContent and raw audio in recordDatas. Submitting, by the commit button
 * or when the three-minute timer ends, sets isSubmit so the next final result or finish event
 * calls startScore, which feeds text and audio to the iFlytek evaluator. Its output reaches the
 * view model, whose result opens the report screen.
 */
package com.welrarel.pthxxzs.train.activity;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.aip.asrwakeup3.core.mini.ActivityMiniRecog;
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;
import com.baidu.aip.asrwakeup3.core.util.AuthUtil;
import com.baidu.aip.asrwakeup3.core.util.MyLogger;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechRecognizer;
import com.welrarel.pthxxzs.common.bean.train.ResultBean;
import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.util.Constant;
import com.welrarel.pthxxzs.common.util.FormatDuration;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.dialog.BottomDialog;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.dialog.PermissionDialog;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.record.AudioRecorder;
import com.welrarel.pthxxzs.common.util.record.FileUtil;
import com.welrarel.pthxxzs.common.util.record.PCMConcatenator;
import com.welrarel.pthxxzs.common.util.record.PcmToWav;
import com.welrarel.pthxxzs.common.util.record.WavUtil;
import com.welrarel.pthxxzs.common.util.ui.AndroidBug5497Workaround;
import com.welrarel.pthxxzs.common.util.ui.LoadingDialogUtil;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcAssignTrainBinding;
import com.welrarel.pthxxzs.train.vm.AssignTrainVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ActivityMiniRecog, whose txtLog, txtResult and enableOffline this class uses; it
 * registers itself as the Baidu asr listener, so every engine event reaches the onEvent override
 * below.
 */
public class TrainAssignAc extends ActivityMiniRecog {
    private AudioRecorder audioRecorder;
    private AcAssignTrainBinding binding;
    private AssignTrainVM viewModel;
    /**
     * Set when the chance deduction succeeds; from then on, leaving by the back key or the title
     * bar goes through the confirmation in cancel().
     */
    private boolean onTrain = false;
    private TrainList bean;  //命题说话数据
    /**
     * Package-private so the ARouter injector can assign it; onCreate reads it from the extras,
     * initWebView's inject reassigns it from the same "bundle" extra, and the image-click bridge
     * replaces it before navigating.
     */
    Bundle bundle;
    private List<TrainList> list;  //该分类下的文章集合
    List<String> imageDataSource;   //文章中的所有图片
    private PlayerEventListenter playerEventListenter;
    private String TAG = "AssignTrainAc";
    // 引擎类型
    private String mEngineType = "cloud";
    private SpeechRecognizer mIat;
    private SimpleExoPlayer player;
    private SpeechEvaluator mIse;
    private String trainContent = "";
    private String trainPinyin = "";
    private String trainResult = "";
    /******百度参数--------******/
    private EventManager asr;
    /**
     * isPause marks that onPause interrupted an attempt so onResume starts over; canResult lets
     * startScore run once per attempt; canSubmit turns true only after the attempt's first minute.
     * isPause starts null, which onResume checks for.
     */
    private Boolean isPause, canResult, canSubmit;
    private CountDownTimer countDownTimer;
    private PlaybackParameters playbackParameters;
    /**
     * True once the attempt is being submitted; it decides whether an ending asr session chains a
     * new one or leads to scoring. playDu resets it for each attempt.
     */
    private Boolean isSubmit = false;
    /**
     * Paths of the wav segments cut by getWav; scoreTimes indexes the one currently being
     * dictated.
     */
    private String[] fileStr;
    /**
     * Per-session pcm paths, outfile0.pcm up to outfile{recordTimes}.pcm, built by getFile for
     * merging.
     */
    private String[] baiDuStr;
    private int scoreTimes = 0;
    /**
     * One-second delay between stopping one asr session and starting the next.
     */
    private CountDownTimer countDownTimerOne;
    /**
     * One-minute gate that keeps canSubmit false until it finishes.
     */
    private CountDownTimer countDownTimerSubimt;
    /**
     * Five-second preparation countdown that ends by playing the beep.
     */
    private CountDownTimer countDownTimerFive;
    /**
     * Caps each asr session at oneTime.
     */
    private CountDownTimer countDownTimerRestart;
    private Handler handler;
    /**
     * All image URLs of the page joined with "---", passed on as one string to the photo viewer.
     */
    private String imgStrs;
    /**
     * 45 s per asr session: setCountDownRestart stops a session after this, and stopGetScore
     * starts the next one a second later.
     */
    private int oneTime = 45 * 1000;
    /**
     * Three minutes in ms, used as the asr endpoint timeout.
     */
    private int allTime = 180 * 1000;
    /**
     * Index of the current asr session, -1 before the first; startGetWord increments it before
     * naming the file, so the first session writes outfile0.pcm.
     */
    private int recordTimes = -1;
    /**
     * Raw audio from every asr.audio event of the attempt, concatenated; startScore writes all of
     * it to the evaluator in one call.
     */
    private byte[] recordDatas = new byte[0];
    /******百度参数结束--------******/

    private static final String PREFER_NAME = "ise_settings";
    // 打开设置页面的请求码
    private static final int REQUEST_CODE_SETTINGS = 1;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding = AcAssignTrainBinding.inflate(getLayoutInflater());
        viewModel = new AssignTrainVM();
        // The launching intent must carry a "bundle" Bundle extra; the topic data below is read
        // from it.
        bundle = getIntent().getExtras().getBundle("bundle");
        setContentView(binding.getRoot());
        // Keeps the display on for the whole three-minute recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both iFlytek engines are made here; setVoiceParams later replaces mIat, while
        // setmIseParams recreates mIse only when it is null.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        mIse = SpeechEvaluator.createEvaluator(this, null);

        /*********百度智能***********/
        asr = EventManagerFactory.create(this, "asr");
        // Routes every asr event (ready, audio, partial, finish, error) to this activity's
        // onEvent.
        asr.registerListener(this);
        new MessageStatusRecogListener(handler);
        audioRecorder = AudioRecorder.getInstance();
        /*********百度智能结束***********/

        binding.tbTitle.setTitleTxt("命题说话");
        binding.tbTitle.setLeftListener(new TitleBarView.LeftBtnClickListener() {
            @Override
            public void leftClick() {
                cancel();
            }
        });
        binding.tvRemind.setText(Html.fromHtml("<p>答题指南:<br> 1、答题开头建议为:<font color='#FE5F57'>我说话的题目是XX</font><br>" +
                "2.请说满3分钟,如果有效时长过短会影响分数<br>" +
                "3.注意保持音量适中,音量过小可能会影响分数</p>"));

        // Without a "train" entry the page stays blank and bean stays null.
        if (bundle.getSerializable("train") != null) {
            bean = (TrainList) bundle.getSerializable("train");
            list = (List<TrainList>) bundle.getSerializable("list");
            String subjectContent = bean.getSubjectContent();
            // Gives every img tag an inline style forcing a 1000px width with automatic height.
            subjectContent = subjectContent.replace("<img", "<img style=\"display: " +
                    "       ;width:1000px !important; height:auto !important\"");
            WebSettings webSettings = binding.wvContent.getSettings();
            // Text is drawn at 300% of its normal size.
            webSettings.setTextZoom(300);   //字体
            binding.wvContent.loadDataWithBaseURL(null, subjectContent, "text/html", "utf-8", null);
            initWebView();
        }

        binding.btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the flow: the view model reports the remaining chance count through
                // viewModel.count, observed below.
                viewModel.userTrain();
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSubmit is set before the session stops, so the final result and finish event
                // that follow go to scoring instead of chaining a new session.
                isSubmit = true;
                stopGetScore();
            }
        });

        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // A count of zero or less offers the pay center instead of a test.
                if (count <= 0) {
                    CommonDialog commonDialog = new CommonDialog();
                    commonDialog.setContent("您的评测次数为0,暂时不能测试");
                    commonDialog.setConfirm("去购买");
                    commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                        @Override
                        public void onCertainButtonClick() {
                            intentByRouter("/user/PayCenterAc");
                        }
                    });
                    commonDialog.show(getSupportFragmentManager(), "");
                    return;
                }
                CommonDialog commonDialog = new CommonDialog();
                String tip = "本次需要使用1次机会进行测试/练习，您还有" + count + "次机会是否选择继续";
                commonDialog.setCancel("取消");
                commonDialog.setConfirm("继续");
                commonDialog.setContent(tip);
                // Confirming spends one chance for this topic, keyed by its title and type id; the
                // outcome arrives on viewModel.decreaseCount.
                commonDialog.setOnCertainButtonClickListener(() -> {
                    viewModel.decreaseCount(bean.getSubjectTitle(), bean.getSubjectTypeId() + "");
                });
                commonDialog.show(getSupportFragmentManager(), "");
            }
        });
        viewModel.decreaseCount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean decreased) {//剩余次数
                // Only a successful deduction proceeds; permession asks for the microphone and, if
                // granted, starts the reminder, countdown and recording sequence.
                if (decreased) {
                    permession();
                    onTrain = true;
                }
            }
        });
        // Reached after mEvaluatorListener calls parseResult; the report screen gets the data as
        // "item" and this screen finishes. The local bundle here hides the field of the same name.
        viewModel.trainResult.observe(this, dataBean -> {
            LoadingDialogUtil.getInstance().closeLoadingDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", dataBean);
            intentByRouter("/train/TrainReportAc", bundle);
            finish();
        });
    }

    public void intentByRouter(String activity) {
        ARouter.getInstance().build(activity).navigation(this);
    }

    /**
     * Passes the Bundle under the key "bundle", the same key this screen reads its own data from.
     */
    public void intentByRouter(String activity, Bundle bundle) {
        ARouter.getInstance().build(activity).withBundle("bundle", bundle).navigation(this);
    }

    /**
     * 百度接口
     */

    private void handleMsg(Message msg) {
        // Shows msg.obj in txtResult only for what 6 with arg2 1; every message is logged.
        if (msg.what == 6 && msg.arg2 == 1) {
            txtResult.setText(msg.obj.toString());
        }
        LogUtil.e("接收到msg数据" + msg.what + msg.arg1 + msg.arg2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each check below stops one stage that may be active; isPause makes onResume start the
        // attempt over rather than resume it.
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
            stopCountDown();
            binding.wvRecord.stopAnim();
            isPause = true;
        }
        // A reminder or beep clip is playing; releasing it keeps its end listener from starting
        // the countdown or recording while paused.
        if (player != null) {
            clearPlayer();
            isPause = true;
        }
        if (countDownTimerFive != null) {
            countDownTimerFive.cancel();
            countDownTimerFive = null;
            isPause = true;
        }
        // The main 3-minute timer still exists, so a recognition session may be running. Cancel
        // it so no further results, nor the finish event that chains the next session, arrive
        // while paused.
        if (countDownTimer != null) {
            stopCountDown();
            asr.send("asr.cancel", "{}", null, 0, 0);
            binding.wvRecord.stopAnim();
            isPause = true;
        }
        // Drops a restart scheduled by stopGetScore so no session starts while paused; this alone
        // does not set isPause.
        if (countDownTimerOne != null) {
            countDownTimerOne.cancel();
            countDownTimerOne = null;
        }
        // The session timer goes too. The one-minute submit timer is left running here; the next
        // playDu cancels and replaces it.
        if (countDownTimerRestart != null) {
            countDownTimerRestart.cancel();
            countDownTimerRestart = null;
            isPause = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The attempt is not resumed: the display resets to 03:00 and playRemind runs the whole
        // sequence again, reminder then countdown then beep.
        if (isPause != null && isPause) {
            binding.tvTime.setText("03:00");
            ToastUtil.showLongToast("中断操作，请重新测试");
            playRemind();
            isPause = false;
        }
    }


    /**
     * Starts one Baidu recognition session of the attempt, each with its own pcm file
     * (outfile0.pcm, outfile1.pcm and so on), and arms the timer that ends it after oneTime.
     */
    private void startGetWord() {   //开始
        txtLog.setText("");
        Map<String, Object> params = AuthUtil.getParam();
        // Decoder 2 is set only when the superclass's enableOffline is on.
        if (enableOffline) {
            params.put("decoder", 2);
        }
        // Makes the engine emit asr.audio events; onEvent appends their bytes to recordDatas,
        // which is the audio later scored.
        params.put("accept-audio-data", true);
        // Incremented before use, so after playDu's reset to -1 the first session is numbered 0.
        recordTimes = recordTimes + 1;
        params.put("outfile", Constant.fileBasePath + "/outfile" + recordTimes + ".pcm");
        LogUtil.e("保存地址" + Constant.fileBasePath + "/outfile" + recordTimes + ".pcm");
        params.put("vad", "touch"); // 长语音
        // The endpoint timeout is allTime, 180000 ms; the 45-second restart timer ends each
        // session sooner.
        params.put("vad.endpoint-timeout", allTime);
        // AutoCheck inspects the parameters; message 100 carries its report, which is appended to
        // txtLog while the AutoCheck object is held locked.
        new AutoCheck(getApplicationContext(), new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        txtLog.append(message + "\n");
                        Log.e("测试语音输入AutoCheckMessage", message);
                    }
                }
            }


        }, enableOffline).checkAsr(params);
        String json = new JSONObject(params).toString();
        LogUtil.gson("百度参数-----", json);
        asr.send("asr.start", json, null, 0, 0);
        // Rearmed for every new session, so each session lasts at most oneTime.
        setCountDownRestart();
    }

    /**
     * Ends the current asr session, then either continues or wraps up the attempt by isSubmit. It
     * does not score: scoring starts from onEvent when the final result or finish event arrives.
     */
    private void stopGetScore() {   //停止
        asr.send("asr.stop", null, null, 0, 0);
        if (!isSubmit) {
            // Cancelling a pending restart first means repeated calls, such as the session timer
            // followed by the asr.finish event, leave one restart pending, not two.
            if (countDownTimerOne != null) {
                countDownTimerOne.cancel();
                countDownTimerOne = null;
            }
            // A one-second gap between sessions: a session stopped at 45 s has the next one
            // started about a second later.
            countDownTimerOne = new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    LogUtil.e("\u5f00\u59cb\u5012\u8ba1\u65f6\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
                    startGetWord();
                }
            };
            countDownTimerOne.start();

        } else {
            // Submitting: the commit button is disabled, a loading dialog stays up until the
            // report or an error dialog closes it, and the session and main timers stop so no new
            // session is chained.
            binding.btnCommit.setEnabled(false);
            LoadingDialogUtil.getInstance().showLoadingDialog(this, "");
            binding.wvRecord.stopAnim();
            if (countDownTimerRestart != null) {
                countDownTimerRestart.cancel();
                countDownTimerRestart = null;
            }
            stopCountDown();
        }
    }

    private void getFile() {

        // Builds paths outfile0.pcm to outfile{recordTimes}.pcm, four paths when recordTimes is 3,
        // then merges them into one pcm and converts that to the pthxxzs wav on background
        // threads.
        baiDuStr = new String[(recordTimes + 1)];
        for (int i = 0; i <= recordTimes; i++) {
            baiDuStr[i] = Constant.fileBasePath + "/outfile" + i + ".pcm";
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 合并各段pcm，再转换为wav文件
                String mergePath = PCMConcatenator.savePcm(baiDuStr, Constant.fileBasePath + "pthxxzs.pcm");
                // Conversion runs only when the merge returned a path; a failed conversion logs
                // and throws on its worker thread.
                if (!StringUtils.isEmpty(mergePath)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            boolean mergerOk = PcmToWav.makePCMFileToWAVFile(mergePath,
                                    FileUtil.getWavFileAbsolutePath("pthxxzs"), false);
                            if (!mergerOk) {
                                Log.e("AudioRecorder", "mergePCMFilesToWAVFile fail");
                                throw new IllegalStateException("mergePCMFilesToWAVFile fail");
                            }
                        }
                    }).start();
                }

            }

        }).start();

    }

    private void stopRecord() {
        // 停止录制
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
            audioRecorder.stopRecord();
            binding.btnCommit.setEnabled(false);
            binding.wvRecord.stopAnim();
            stopCountDown();
            LogUtil.e("文件名" + FileUtil.getWavFileAbsolutePath("pthxxzs" + ".wav"));
        }
    }

    private void record() {
        // Clears the text, pinyin and result buffers and the segment index; AudioRecorder starts
        // only from STATUS_NO_READY, together with the three-minute timer and the one-minute gate.
        trainContent = "";
        trainPinyin = "";
        trainResult = "";
        scoreTimes = 0;
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
            audioRecorder.createDefaultAudio("pthxxzs");
            audioRecorder.startRecord(null);
            binding.tvCountDown.setVisibility(View.GONE);
            binding.wvRecord.setVisibility(View.VISIBLE);
            binding.wvRecord.startAnim();
            setTime(180 * 1000L);
            setCountDownSubmit();
        }
    }


    /**
     * 将wav文件切成多段，依次交给讯飞听写
     */
    private void getWav(File file) {
        setVoiceParams();   //设置语音参数
        String relationPath = RAApplication.getContext().getExternalFilesDir("msc").getAbsolutePath() + "/pthxxzs";
        // Lengths are in the units WavUtil.getWavLength returns; each segment spans 15 * 2000 =
        // 30000 of them and size rounds up. Length 70000 gives size 3: 0 to 30000, 30000 to 60000,
        // 60000 to 70000.
        int wavLength = (int) WavUtil.getWavLength(file);
        int size = wavLength / (15 * 2000);
        if (wavLength % (15 * 2000) > 0) {
            size = size + 1;
        }
        LogUtil.e("文件名size" + size);
        int i = 0;
        int num = 0;
        fileStr = new String[size];
        while (i < wavLength) {
            int startTime = i;

            int endTime = i + (15 * 2000);
            // A segment ending exactly at wavLength takes the else branch: for length 60000 the
            // segment 30000 to 60000 is the last. num is not incremented there because the loop
            // then ends.
            if (endTime < wavLength) {
                WavUtil.cut(file.getAbsolutePath(), relationPath + num + ".wav", startTime, endTime);
                fileStr[num] = relationPath + num + ".wav";
                num++;
            } else {    //最后一段文件
                WavUtil.cut(file.getAbsolutePath(), relationPath + num + ".wav", startTime, wavLength);
                fileStr[num] = relationPath + num + ".wav";
                // canResult is set once the last segment has been cut.
                canResult = true;

            }
            LogUtil.e("wavcut文件名" + relationPath + num + ".wav");
            i = i + (15 * 2000);
        }
        // Dictation starts at segment scoreTimes; the recognizer listener advances through the
        // rest.
        setRecordParms();
    }

    private void showNetError(String message) {
        // Non-cancelable: 退出 finishes the activity, 重试 closes the loading dialog and restarts from
        // the five-second preparation countdown. An empty message shows the default network text.
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.setCancel("退出");
        commonDialog.setConfirm("重试");
        commonDialog.setDailogCancelable(false);
        if (StringUtils.isEmpty(message)) {
            commonDialog.setContent("提示", "网络错误请打开网络后重试");
        } else {
            commonDialog.setContent("提示", message);
        }
        commonDialog.setOnCancelClickListener(new CommonDialog.onCancelClickListener() {
            @Override
            public void onCancelClick() {
                commonDialog.dismiss();
                finish();
            }
        });
        commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                setCountDown(5000L);
            }
        });
        commonDialog.show(getSupportFragmentManager(), "重试");
    }

    /**
     * 上传各个部分语音参数，并读取文件
     */
    private void setRecordParms() {
        // Does nothing once scoreTimes has passed the last segment.
        if (scoreTimes < fileStr.length) {
            // 从音频流中识别
            mIat.setParameter("audio_source", "-1");
            /**
             * 1.启动语音听写
             */
            int ret = mIat.startListening(mRecognizerListener);
            String segmentPath = fileStr[scoreTimes];
            // If dictation cannot start, this segment is dropped with only a log entry and the
            // listener is never called, so later segments are not processed.
            if (ret != ErrorCode.SUCCESS) {
                LogUtil.e("识别失败,错误码：" + ret + "," + "请点击网址https://www.xfyun.cn/document/error-code" +
                        "查询解决方案");
                return;
            } else {
                try {
                    /**
                     * 2.读取音频文件
                     */
                    File file = new File(segmentPath);
                    LogUtil.e("讯飞解析文件名" + segmentPath);
                    InputStream in = null;
                    try {
                        in = new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The segment is pushed in reads of up to 1280 bytes; mread carries each
                    // read's length, which can be shorter for the last one.
                    byte[] buffer = new byte[1280];
                    try {
                        // Waits 100 ms after starting before the first write.
                        Thread.sleep(100);
                    } catch (Exception e) {

                    }
                    // Reads until available() reports no more bytes.
                    while (in.available() > 0) {
                        int mread = in.read(buffer);
                        /**
                         * 3.通过writeAudio方法写入读取的音频数据
                         */
                        mIat.writeAudio(buffer, 0, mread);
                    }
                    /**
                     * 4.最后调用stopListening()
                     */
                    mIat.stopListening();
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    /**
                     * 写音频流异常处理，写入异常时，调用cancel方法
                     */
                    mIat.cancel();
                    LogUtil.e("读取音频流失败");
                }
            }
            // Evaluator parameters are reapplied after each segment has been handed over.
            setmIseParams();
            LogUtil.e("测试时间2222111111");
        }
    }


    /**
     * 初始化语音识别参数
     */
    private void setVoiceParams() {
        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // 设置返回结果格式
        mIat.setParameter("cloud_grammar", null);
        // This method replaces the recognizer made in onCreate with a fresh one set up for json
        // results in Mandarin from the cloud engine.
        mIat.setParameter("subject", null);
        mIat.setParameter("result_type", "json");
        //此处engineType为“cloud”
        mIat.setParameter("engine_type", mEngineType);
        // 设置语音识别语言
        mIat.setParameter("language", "zh_cn");
        // 设置语音识别语言是普通话
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("vad_bos", "210000");
        mIat.setParameter("vad_eos", "210000");
        mIat.setParameter("asr_ptt", "1");
        mIat.setParameter("audio_format", "wav");
        // The recognizer also saves its input to iat.wav under the app's msc directory.
        mIat.setParameter("asr_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    /*
     * 初始化监听。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        /**讯飞监听**/

        @Override
        public void onBeginOfSpeech() {
            LogUtil.e("开始听写了");
        }

        @Override
        public void onError(SpeechError error) {

            // A network error stops the chain and shows the retry dialog. Any other error skips
            // the failed segment and moves on; on the last segment nothing more starts.
            if (StringUtils.getNetError(error.getErrorCode())) {
                showNetError("");
                Log.e(TAG, "onError getNetError" + error.getPlainDescription(true));
            } else {
                if (scoreTimes != fileStr.length - 1) {
                    scoreTimes = scoreTimes + 1;
                    setRecordParms();
                }
                Log.e(TAG, "onError scoreTimes" + error.getPlainDescription(true));
            }
            Log.e(TAG, "onError " + error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            LogUtil.e("停止输入了");
        }

        @Override
        public void onResult(RecognizerResult results, boolean islast) {
            LogUtil.e(islast + "isLast" + scoreTimes + "上传次数" + fileStr.length + TAG + results.getResultString());

            String text = "";
            Gson gson = new Gson();
            // Each result is parsed into ResultBean; every character of every candidate word goes
            // into trainContent followed by "&", with one "*&" added to trainPinyin per character.
            // A word 你好 adds 你&好& and *&*&.
            ResultBean baseDatas = gson.fromJson(results.getResultString(), ResultBean.class);

            for (ResultBean.Ws word : baseDatas.getWs()) {
                for (ResultBean.Ws.Cw c : word.getCw()) {
                    for (char s : c.getW().toCharArray()) {
                        trainContent = trainContent + s + "&";
                        trainPinyin = trainPinyin + "*&";
                        text += s;
                    }
                }
            }
            int lastIndex = fileStr.length - 1;
            LogUtil.e(lastIndex + "最后一次" + scoreTimes);
            //聆听结果返回
            if (islast) {
                if (scoreTimes != lastIndex) {  //不是最后一个文件，继续处理下一个文件
                    scoreTimes = scoreTimes + 1;
                    setRecordParms();
                } else {
                    CommonDialog commonDialog = new CommonDialog();
                    // After the final segment, empty text or an attempt under one minute brings a
                    // non-cancelable dialog; 重试 restarts from the reminder, 退出 finishes. Otherwise
                    // nothing more happens in this listener.
                    if (StringUtils.isEmpty(trainContent) || !canSubmit) {  //多次听写，听写失败一次就算听写失败
                        commonDialog.setDailogCancelable(false);
                        commonDialog.setCancel("退出");
                        commonDialog.setConfirm("重试");
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                        commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                            @Override
                            public void onCertainButtonClick() {
                                commonDialog.dismiss();
                                binding.tvTime.setText("03:00");
                                playRemind();
                            }
                        });
                        commonDialog.setOnCancelClickListener(new CommonDialog.onCancelClickListener() {
                            @Override
                            public void onCancelClick() {
                                commonDialog.dismiss();
                                finish();
                            }
                        });
                        // Empty text is checked first, so its message wins when both conditions
                        // hold.
                        if (StringUtils.isEmpty(trainContent)) {
                            commonDialog.setContent("温馨提示", "没有检测到有效录音，请重试");
                            commonDialog.show(getSupportFragmentManager(), "提示");
                            return;
                        }
                        if (!canSubmit) {
                            commonDialog.setContent("温馨提示", "说话没有超过一分钟，请重试");
                            commonDialog.show(getSupportFragmentManager(), "提示");
                            return;
                        }
                    }
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

    };


    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.d(TAG, "evaluator result :" + isLast
                    + result.getResultString());
            // Results arrive in pieces and are concatenated; only the piece flagged last triggers
            // parsing.
            trainResult = trainResult + result.getResultString();
            if (isLast) {//等于true表示为最后一
                // Splitting on the empty string yields single characters. Each one is re-emitted
                // followed by "&", once, and pinyin grows by one "*&" for each.
                String[] chars = trainContent.split("");
                trainContent = "";
                for (String ch : chars) {
                    trainContent = trainContent + ch + "&";
                    trainPinyin = trainPinyin + "*&";
                }
                // For Baidu text 你好, trainPinyin having been cleared in playDu, the view model
                // receives 你&好& and *&*&, with the topic id and the full evaluator output; its
                // trainResult observer opens the report.
                viewModel.parseResult(bean.getId() + "", trainContent, trainPinyin, trainResult);
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                if (StringUtils.getNetError(error.getErrorCode())) {
                    showNetError("");
                } else {
                    // Any other error ends the scoring, so its loading dialog closes. 40007 gets
                    // its own message asking the user to test again. Every error is also shown as
                    // a toast with its code.
                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                    if (error.getErrorCode() == 40007) {
                        showNetError("您太久没说话，请重新测试");
                    }
                }
                ToastUtil.showLongToast("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            } else {
                // A null error is only logged and leaves the loading dialog up.
                Log.e(TAG, "evaluator over");
            }
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d(TAG, "evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "evaluator stoped");
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };


    /**
     * Replaces any playing clip with the bundled reminder; when it ends, the five-second
     * preparation countdown starts. Each call builds a new ExoPlayer, which clearPlayer releases.
     */
    private void playRemind() {
        if (player != null) {
            clearPlayer();
        }
        Uri uri = Uri.parse("android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_remind);
        player = new SimpleExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.addMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (Player.STATE_ENDED == state) {
                    clearPlayer();
                    setCountDown(5000L);
                }
            }
        });
    }

    /**
     * Plays the start beep; recording and the asr session begin only after it ends, so the beep
     * itself is not recorded.
     */
    private void playDu() { //开始倒计时
        if (player != null) {
            clearPlayer();
        }
        Uri uri = Uri.parse("android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_du);
        player = new SimpleExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.addMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // At the beep's end the attempt begins: the three-minute timer and one-minute gate
                // start, submit flags and buffers are cleared, recordTimes goes back to -1, and
                // the first asr session starts.
                if (Player.STATE_ENDED == state) {
                    clearPlayer();
                    binding.tvCountDown.setVisibility(View.GONE);
                    binding.llCommit.setVisibility(View.VISIBLE);
                    binding.wvRecord.setVisibility(View.VISIBLE);
                    binding.tvCountDown.setVisibility(View.GONE);
                    binding.wvRecord.setVisibility(View.VISIBLE);
                    binding.wvRecord.startAnim();
                    setTime(180 * 1000L);
                    setCountDownSubmit();
                    isSubmit = false;
                    recordTimes = -1;//init
                    recordDatas = new byte[0];
                    trainContent = "";
                    trainPinyin = "";
                    trainResult = "";
                    // This attempt may be scored once.
                    canResult = true;
                    startGetWord();
                }
            }
        });
    }

    /**
     * Handles every Baidu asr event. Final results add to trainContent and audio to recordDatas;
     * finish and error events either chain the next session through stopGetScore or, with isSubmit
     * set, go to startScore.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        super.onEvent(name, params, data, offset, length);

        String logTxt = "name: " + name;

        if (name.equals("asr.partial")) {
            // Partial events without params are ignored.
            if (params == null || params.isEmpty()) {
                return;
            }
            if (params.contains("\"nlu_result\"")) {
                // Semantic results only add to the log text.
                if (length > 0 && data.length > 0) {
                    logTxt += ", 语义解析结果：" + new String(data, offset, length);
                }
            } else if (params.contains("\"partial_result\"")) {
                logTxt += ", 临时识别结果：" + params;
            } else if (params.contains("\"final_result\"")) {
                logTxt += ", 最终识别结果：" + params;
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String bestResult = jsonObject.getString("best_result");
                    // Each session's best_result is appended with no separator, so trainContent
                    // holds the whole attempt: sessions returning 我说话 then 的题目 give 我说话的题目.
                    trainContent = trainContent + bestResult;
                    LogUtil.e("获取到trainContent" + trainContent);
                    System.out.println("对应的reults值 " + bestResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CommonDialog commonDialog = new CommonDialog();
                // The retry dialog is built whenever the text is empty or the minute has not
                // passed, but shown only when submitting; without isSubmit the event falls through
                // and nothing else happens.
                if (StringUtils.isEmpty(trainContent) || !canSubmit) {     //多次识别个别次数没有时，算识别失败
                    commonDialog.setDailogCancelable(false);
                    commonDialog.setCancel("退出");
                    commonDialog.setConfirm("重试");
                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                    commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                        @Override
                        public void onCertainButtonClick() {
                            commonDialog.dismiss();
                            binding.tvTime.setText("03:00");
                            playRemind();
                        }
                    });
                    commonDialog.setOnCancelClickListener(new CommonDialog.onCancelClickListener() {
                        @Override
                        public void onCancelClick() {
                            commonDialog.dismiss();
                            finish();
                        }
                    });
                    if (StringUtils.isEmpty(trainContent) && isSubmit) {
                        commonDialog.setContent("温馨提示", "没有检测到有效录音，请重试");
                        commonDialog.show(getSupportFragmentManager(), "提示");
                        return;
                    }
                    if (!canSubmit && isSubmit) {
                        commonDialog.setContent("温馨提示", "说话没有超过一分钟，请重试");
                        commonDialog.show(getSupportFragmentManager(), "提示");
                        return;
                    }
                }
                // One of two routes into startScore while submitting; its canResult guard keeps
                // the other route from scoring again.
                if (isSubmit) { //自动识别不开始评分
                    startScore();
                }
            } else {
                logTxt += " ;params :" + params;
                if (data != null) {
                    logTxt += " ;data length=" + data.length;
                }
            }
        } else if (name.equals("asr.ready")) {
            // 引擎准备就绪，可以开始说话
            binding.wvRecord.startAnim();
        } else if (name.equals("asr.audio")) {
            // Each chunk is appended, so recordDatas grows across all sessions until playDu clears
            // it.
            recordDatas = StringUtils.mergeArrays(recordDatas, data);
            // A length mismatch is only logged; the whole data array has already been appended.
            if (data.length != length) {
                MyLogger.error(TAG, "internal error: asr.audio callback data length is not equal to length param");
            }
        } else if (name.equals("asr.finish")) {
            CommonDialog commonDialog = new CommonDialog();
            // No text yet: while still recording, an empty session just chains the next one
            // through stopGetScore; when submitting, the retry dialog is shown instead.
            if (StringUtils.isEmpty(trainContent)) {     //多次识别个别次数没有时，算识别失败
                commonDialog.setDailogCancelable(false);
                commonDialog.setCancel("退出");
                commonDialog.setConfirm("重试");
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        commonDialog.dismiss();
                        binding.tvTime.setText("03:00");
                        playRemind();
                    }
                });
                commonDialog.setOnCancelClickListener(new CommonDialog.onCancelClickListener() {
                    @Override
                    public void onCancelClick() {
                        commonDialog.dismiss();
                        finish();
                    }
                });
                if (isSubmit) {
                    commonDialog.setContent("温馨提示", "没有检测到有效录音，请重试");
                    commonDialog.show(getSupportFragmentManager(), "提示");
                    return;
                }

                stopGetScore();
            } else {
                // With text present, submitting scores; otherwise the next session is chained.
                if (isSubmit) { //自动识别不开始评分
                    startScore();
                } else {
                    stopGetScore();
                }
            }
        } else if (name.equals("asr.error")) {
            CommonDialog commonDialog = new CommonDialog();
            // Handled the same way as asr.finish, so a failed session does not end an attempt
            // still in progress.
            if (StringUtils.isEmpty(trainContent)) {     //多次识别个别次数没有时，算识别失败
                commonDialog.setDailogCancelable(false);
                commonDialog.setCancel("退出");
                commonDialog.setConfirm("重试");
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        commonDialog.dismiss();
                        binding.tvTime.setText("03:00");
                        playRemind();
                    }
                });
                commonDialog.setOnCancelClickListener(new CommonDialog.onCancelClickListener() {
                    @Override
                    public void onCancelClick() {
                        commonDialog.dismiss();
                        finish();
                    }
                });
                if (isSubmit) {
                    commonDialog.setContent("温馨提示", "没有检测到有效录音，请重试");
                    commonDialog.show(getSupportFragmentManager(), "提示");
                    return;
                }
                stopGetScore();
            } else {
                if (isSubmit) { //自动识别不开始评分
                    startScore();
                } else {
                    stopGetScore();
                }
            }
        } else {
            if (params != null && !params.isEmpty()) {
                logTxt += " ;params :" + params;
            }
            if (data != null) {
                logTxt += " ;data length=" + data.length;
            }
        }
        LogUtil.d("百度语音输入结果" + logTxt);
    }


    private void startScore() {
        // Both the final result and the finish event of the last session lead here: an attempt is
        // scored once, and not at all when it is under the one-minute minimum.
        if (!Boolean.TRUE.equals(canResult) || !canSubmit) {
            return;
        }
        // Cleared before evaluating so a later event cannot start a second evaluation; playDu sets
        // it again for the next attempt.
        canResult = false;
        setmIseParams();    //专业参数
        LogUtil.e("");
        //汉语题目内容（必选参数）
        String content = trainContent.replace("&", "");
        // The evaluator compares against the recognized text itself, with any "&" markers removed.
        LogUtil.e("传给讯飞的数据" + content);
        //启动语音评测
        int ret = mIse.startEvaluating(content, null, mEvaluatorListener);
        // On success the whole attempt's audio is written in one call between 200 ms pauses, and
        // stopEvaluating ends the input; results come to mEvaluatorListener. A failed start leaves
        // the loading dialog up.
        if (ret == ErrorCode.SUCCESS) {   //语音上传
            if (recordDatas != null) {
                try {
                    Thread.sleep(200);
                    mIse.writeAudio(recordDatas, 0, recordDatas.length);
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.d(TAG, "InterruptedException :" + e);
                }
                mIse.stopEvaluating();
            }
        }
    }

    private void setCountDownRestart() {
        if (countDownTimerRestart != null) {
            countDownTimerRestart.cancel();
            countDownTimerRestart = null;
        }
        // Arms the oneTime timer for the current session; on finish stopGetScore stops it and,
        // when not submitting, starts the next a second later. An older timer is cancelled first
        // so each session has one.
        countDownTimerRestart = new CountDownTimer(oneTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {    //到时后重启识别
                stopGetScore();
            }
        };
        countDownTimerRestart.start();

    }

    private void setCountDownSubmit() {
        if (countDownTimerSubimt != null) {
            countDownTimerSubimt.cancel();
            countDownTimerSubimt = null;
        }
        // The one-second ticks keep canSubmit false; only onFinish at 60 s sets it true and
        // enables the commit button. An attempt submitted earlier fails the canSubmit checks in
        // onEvent and startScore.
        countDownTimerSubimt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                canSubmit = false;
            }

            @Override
            public void onFinish() {
                canSubmit = true;
                binding.btnCommit.setEnabled(true);
            }
        };
        countDownTimerSubimt.start();

    }

    private void setCountDown(long time) {
        if (countDownTimerFive != null) {
            countDownTimerFive.cancel();
            countDownTimerFive = null;
        }
        // Any earlier preparation countdown and the main timer are cancelled so a retry starts
        // clean.
        stopCountDown();

        countDownTimerFive = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                clearPlayer();
                binding.wvRecord.setVisibility(View.GONE);
                binding.tvCountDown.setVisibility(View.VISIBLE);
                // Integer division truncates, so a tick just under 5000 ms shows 请准备4s. Each tick
                // also releases any clip still playing.
                binding.tvCountDown.setText("请准备" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                playDu();
            }
        };
        countDownTimerFive.start();
    }

    private void stopCountDown() {
        // Cancels only the three-minute timer and nulls it; onPause reads a non-null timer as a
        // running attempt.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setTime(Long time) {
        // Drives the on-screen countdown. When it runs out the attempt is submitted as with the
        // commit button, and stopRecord stops AudioRecorder if it is recording.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Parsing the long's text as an int works while the value fits an int, as the
                // 180000 ms used here does.
                int showTime = Integer.parseInt(millisUntilFinished + "");
                binding.tvTime.setText("" + FormatDuration.format(showTime));
                binding.wvRecord.setVisibility(View.VISIBLE);
                binding.wvRecord.startAnim();
            }

            @Override
            public void onFinish() {
                isSubmit = true;
                stopGetScore();
                stopRecord();
                binding.tvTime.setText("00:00");
            }
        };
        countDownTimer.start();
    }

    private void setmIseParams() {
        // Reads evaluator settings from the ise_settings preferences, using the defaults shown
        // when a key is absent, and applies them to mIse, created after initializing the SDK if
        // null.
        SharedPreferences pref = getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        String lang = pref.getString("language", "zh_cn");//zh_cn
        String category = pref.getString("category", "read_chapter");//read_chapter
        String speech_timeout = pref.getString("speech_timeout", "240000");
        String result_level = pref.getString("result_level", "complete");
        String vad_bos_et = pref.getString("vad_bos", "180000");
        String vad_eos_et = pref.getString("vad_eos", "180000");
        //初始化评测引擎
        if (null == mIse) {
            RAApplication.initializeMsc(this);
            mIse = SpeechEvaluator.createEvaluator(this, null);
        }
        // ent is set only for zh_cn or en_us; any other language keeps whatever ent was set
        // earlier.
        if ("zh_cn".equals(lang)) {
            mIse.setParameter("ent", "cn_vip");
        }
        if ("en_us".equals(lang)) {
            mIse.setParameter("ent", "en_vip");
        }
        mIse.setParameter("subject", "ise");
        mIse.setParameter("plev", "0");
        mIse.setParameter("ise_unite", "1");
        mIse.setParameter("rst", "entirety");
        mIse.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");
        //设置评测语言
        mIse.setParameter("language", lang);
        //设置评测题目类型
        mIse.setParameter("category", category);
        mIse.setParameter("text_encoding", "utf-8");
        //该参数为开始录音到开始说话的时间
        mIse.setParameter("vad_bos", vad_bos_et);
        //该参数为说话停止后，多长时间停止录音
        mIse.setParameter("vad_eos", vad_eos_et);
        // 若评测内容较长，建议将此值调大
        mIse.setParameter("speech_timeout", speech_timeout);
        //设置结果等级   不同的等级对应不同的详细程度
        mIse.setParameter("result_level", result_level);
        mIse.setParameter("aue", "opus");
        mIse.setParameter("audio_format", "wav");
        //设置音频保存路径
        mIse.setParameter("ise_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav");
        // -1 means audio is supplied through writeAudio, as startScore does.
        mIse.setParameter("audio_source", "-1");
    }

    /**
     * 录音权限处理
     */
    public void permession() {
        // On grant the SDK is initialized, the start controls give way to the commit area and the
        // reminder plays; on denial a permission dialog is shown and nothing starts.
        rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        RAApplication.initializeMsc(this);
                        ToastUtil.showLongToast("请在听到嘟的一声后开始朗读");
                        binding.btnRecord.setVisibility(View.GONE);
                        binding.llRecord.setVisibility(View.GONE);
                        binding.llCommit.setVisibility(View.VISIBLE);
                        isPause = false;
                        playRemind();
                    } else {//权限拒绝
                        new PermissionDialog("录音").show(getSupportFragmentManager(), "");

                    }
                });
    }

    /**
     * 打开文章，关联到webView，
     */
    private void initWebView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AndroidBug5497Workaround.assistActivity(this);
        // Runs the ARouter injector, which reassigns bundle from the intent's "bundle" extra.
        ARouter.getInstance().inject(this);
        WebSettings webSettings = binding.wvContent.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Image scanning and click hooks run only after the page has loaded, since both
                // scripts need the img elements to exist.
                super.onPageFinished(view, url);
                getWebViewImage();
                setWebImageClick(view);
            }
        });
        // Exposed to page scripts as window.jsCallJavaObj; showBigImg opens the photo viewer with
        // every image URL and the clicked one, replacing the bundle field each time. WebView calls
        // it on a background thread.
        binding.wvContent.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(String imgUrl) {
                LogUtil.e("点击图片" + imageDataSource.size());
                bundle = new Bundle();
                bundle.putString("imageUrls", imgStrs);
                bundle.putString("curImg", imgUrl);
                intentByRouter("/train/ViewPhotoActivity", bundle);
            }
        }, "jsCallJavaObj");
    }

    private interface JsCallJavaObj {
        void showBigImg(String imgUrl);
    }

    /**
     * Defines getImages() in the page, then calls it; the JSON-quoted result loses its quotes and
     * is split on "---". Images a.png and b.png give a.png---b.png and a list of two. An empty or
     * "null" result changes nothing.
     */
    private void getWebViewImage() {
        binding.wvContent.evaluateJavascript("function getImages() {\n" +
                "\tvar imgs = document.getElementsByTagName('img');\n" +
                "\tvar imgScr = '';\n" +
                "\tfor (var i = 0; i < imgs.length; i++) {\n" +
                "\t\tif (i == 0) {\n" +
                "\t\t\timgScr = imgs[i].src;\n" +
                "\t\t} else {\n" +
                "\t\t\timgScr = imgScr + '---' + imgs[i].src;\n" +
                "\t\t}\n" +
                "\t};\n" +
                "\treturn imgScr;\n" +
                "};", null);
        binding.wvContent.evaluateJavascript("javascript:getImages()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (value != null && !value.equals("") && !value.equals("null")) {
                    value = value.replace("\"", "");
                    String[] imgSrcStr = value.split("---");
                    imageDataSource = Arrays.asList(imgSrcStr);
                    imgStrs = value;
                    LogUtil.e("已获取到图片, 总共 " + imageDataSource.size() + " 张图片" + imgStrs);
                }
            }
        });
    }

    private void setWebImageClick(WebView view) {
        // webview加载完成之后  给图片添加点击事件
        String script = "javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].onclick=function(){" +
                "window.jsCallJavaObj.showBigImg(this.src);}}})()";
        // A javascript: URL runs the script in the loaded page instead of navigating; each img's
        // onclick calls showBigImg with its src.
        binding.wvContent.loadUrl(script);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Engine release sits in one try, so an exception there is printed and the timer
        // cancellation and player release below still run.
        try {
            if (null != mIat) {
                // 退出时释放连接
                mIat.cancel();
                mIat.destroy();
            }
            if (null != mIse) {
                // 退出时释放连接
                mIse.destroy();
            }
            if (asr != null) {
                asr.send("asr.cancel", "{}", null, 0, 0);
                asr.unregisterListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopCountDown();
        if (countDownTimerSubimt != null) {
            countDownTimerSubimt.cancel();
            countDownTimerSubimt = null;
        }
        if (countDownTimerFive != null) {
            countDownTimerFive.cancel();
            countDownTimerFive = null;
        }
        if (countDownTimerRestart != null) {
            countDownTimerRestart.cancel();
            countDownTimerRestart = null;
        }
        if (countDownTimerOne != null) {
            countDownTimerOne.cancel();
            countDownTimerOne = null;
        }
        clearPlayer();

    }

    /**
     * ExoPlayer语音资源内部监听
     */
    private class PlayerEventListenter implements Player.Listener {

        @Override
        public void onPlayerError(PlaybackException error) {
            // Errors are logged by the matched constant; any other code is ignored.
            switch (error.errorCode) {
                case ExoPlaybackException.TYPE_SOURCE:
                    Log.e(TAG, "TYPE_SOURCE: " + error.getErrorCodeName());
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    Log.e(TAG, "TYPE_RENDERER: " + error.getErrorCodeName());
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    Log.e(TAG, "TYPE_UNEXPECTED: " + error.getErrorCodeName());
                    break;
            }
        }

        @Override
        public void onPlaybackStateChanged(@Player.State int state) {
            if (Player.STATE_ENDED == state) {
                clearPlayer();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, @Player.PlayWhenReadyChangeReason int reason) {
        }
    }

    /**
     * 清除exoPlayer播放器
     */
    private void clearPlayer() {
        // Stops, empties and releases the player and drops the reference, so a second call does
        // nothing until a new clip is built. The listener field is removed only if it was set.
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            player.release();
            if (playerEventListenter != null) {
                player.removeListener(playerEventListenter);
            }
            player = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and goes through cancel(), the same as the title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void cancel() {
        // After a chance has been spent, leaving asks through a BottomDialog whose cancel click
        // finishes; before that the screen simply closes.
        if (onTrain) {
            BottomDialog dialog = new BottomDialog();
            dialog.setOnCancelClickListener(this::finish);
            dialog.showDialog(TrainAssignAc.this);
        } else {
            finish();
        }
    }

    /**
     * 听写监听器
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Only logs the recognizer's init code.
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
        }
    };

}
