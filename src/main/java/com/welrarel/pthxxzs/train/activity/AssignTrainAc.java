/*
 * Runs one topic-speaking exercise: it shows the topic's HTML in a WebView and spends one practice
 * attempt through AssignTrainVM. It then plays a reminder tone, a five-second preparation
 * countdown and a beep, and records the user for at most three minutes. When recording stops, the
 * WAV file is cut into chunks that the speech recognizer transcribes one after another. Each chunk
 * is started from the previous chunk's last result or error, with scoreTimes as the shared index.
 * The joined transcript becomes the reference text for the evaluator, which scores the whole
 * recording; its output goes to the view model's parseResult, and the trainResult observer opens
 * the report page and closes this one. Three CountDownTimers, a single ExoPlayer field and the
 * transcript buffers are shared state that retries and lifecycle callbacks reset or stop.
 */
package com.welrarel.pthxxzs.train.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechRecognizer;
import com.welrarel.pthxxzs.common.bean.train.ResultBean;
import com.welrarel.pthxxzs.common.bean.train.TrainList;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.util.FormatDuration;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.dialog.BottomDialog;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.dialog.PermissionDialog;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.record.AudioRecorder;
import com.welrarel.pthxxzs.common.util.record.FileUtil;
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

/**
 * Registered under this router path; AssignTrainAc$$ARouter$$Autowired fills the bundle field from
 * the intent extra named "bundle".
 */
@Route(path = "/train/AssignTrainAc")
public class AssignTrainAc extends RAActivity<AssignTrainVM, AcAssignTrainBinding> {

    /**
     * Set once an attempt has been spent; from then on both the back key and the title-bar back
     * ask for confirmation through a BottomDialog instead of closing at once.
     */
    private boolean onTrain = false;
    // 由ARouter注入的页面参数
    Bundle bundle;
    /**
     * Preparation countdown started by setCountDown; setCountDown, onPause and onDestroy cancel
     * and null it, so no more than one runs.
     */
    private CountDownTimer countDownTimerFive;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_assign_train;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the display on for the whole exercise, because a screen timeout would pause the
        // activity and onPause aborts a running attempt.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 语音识别
        mIat = SpeechRecognizer.createRecognizer(AssignTrainAc.this, mInitListener);
        //语音评测
        mIse = SpeechEvaluator.createEvaluator(this, null);
        //AudioRecorder，录音单例类
        audioRecorder = AudioRecorder.getInstance();
        binding.tbTitle.setTitleTxt("命题说话");
        binding.tbTitle.setLeftListener(new TitleBarView.LeftBtnClickListener() {
            @Override
            public void leftClick() {
                cancel();
            }
        });
        binding.tvRemind.setText(Html.fromHtml("<p>答题指南:<br> 1、答题开头建议为:<font color='#FE5F57'>我说话的题目是XX</font><br>2.请说满3分钟,如果有效时长过短会影响分数<br>3.注意保持音量适中,音量过小可能会影响分数</p>"));
        // bean and list are only set here, and bean is read later by the attempt dialog and by
        // parseResult, so those paths rely on this entry being present.
        if (bundle.getSerializable("train") != null) {
            bean = (TrainList) bundle.getSerializable("train");
            list = (List<TrainList>) bundle.getSerializable("list");
            //命题详情

            String subjectContent = bean.getSubjectContent();
            // Each <img tag gets an inline style forcing a 1000px width and automatic height,
            // which sizes pictures for the wide viewport enabled in initWebView.
            String styledContent = subjectContent.replace("<img",
                    "<img style=\"display:        ;width:1000px !important; height:auto !important\"");
            //设置字体大小
            binding.wvContent.getSettings().setTextZoom(300);
            binding.wvContent.loadDataWithBaseURL(null, styledContent, "text/html", "utf-8", null);
            // Also runs the ARouter injection and installs the client whose onPageFinished
            // collects image URLs and wires up click handlers.
            initWebView();

        }
        //开始录音
        binding.btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否有剩余次数
                viewModel.userTrain();
            }
        });
        //提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before stopping so repeated taps are ignored; setCountDownSubmit
                // enables it again once the next recording passes its first minute.
                binding.btnCommit.setEnabled(false);
                stopRecord();
            }
        });

        // Reacts to the remaining-attempt count from the view model. Zero or less offers the pay
        // center; otherwise a confirmation spends one attempt via decreaseCount, keyed by the
        // topic's title and type id.
        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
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
                } else {
                    CommonDialog commonDialog = new CommonDialog();
                    String tip = "本次需要使用1次机会进行测试/练习，您还有"+count+"次机会是否选择继续";
                    commonDialog.setCancel("取消");
                    commonDialog.setConfirm("继续");
                    commonDialog.setContent(tip);
                    commonDialog.setOnCertainButtonClickListener(
                            () -> {
                                viewModel.decreaseCount(bean.getSubjectTitle(), bean.getSubjectTypeId()+"");
                            }

                    );
                    commonDialog.show(getSupportFragmentManager(), "");
                }

            }
        });

        // Only a true result moves on: it asks for the microphone permission and marks the attempt
        // as in progress, so leaving now needs confirmation. A false result leaves the page idle.
        viewModel.decreaseCount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean decreased) {
                if (decreased) {
                    permession();
                    onTrain = true;
                }
            }
        });

        /*
         * 测试结果页观察者
         * */
        viewModel.trainResult.observe(this, new Observer<TrainReport.DataBean>() {
            @Override
            public void onChanged(TrainReport.DataBean reportBean) {
                // The loading dialog opened in stopRecord stays up through recognition and
                // scoring; it closes here or on the error and retry paths.
                LoadingDialogUtil.getInstance().closeLoadingDialog();

                // A new local Bundle carries the report as "item"; it shadows the injected bundle
                // field, which is left unchanged.
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", reportBean);
                intentByRouter("/train/TrainReportAc", bundle);
                //测试结果本页结束销毁即可
                finish();
            }
        });
    }

    /**
     * Locks portrait, applies the keyboard-resize workaround and runs ARouter injection, which
     * reassigns bundle from the intent extra, before configuring the WebView.
     */
    private void initWebView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AndroidBug5497Workaround.assistActivity(this);
        ARouter.getInstance().inject(this);
        WebSettings webSettings = binding.wvContent.getSettings();
        //设置页面自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Overview mode together with the wide viewport zooms the page out to the screen width,
        // which the forced 1000px image widths depend on.
        webSettings.setLoadWithOverviewMode(true);
        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both steps need the loaded DOM: image URLs are gathered first, then every img
                // gets an onclick that calls back into jsCallJavaObj.
                getWebViewImage();
                setWebImageClick(view);
            }
        });
        //设置JavaScript接口
        binding.wvContent.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(String imgUrl) {

                LogUtil.e("点击图片"+imageDataSource.size());
                // Reassigns the bundle field with every image URL as one "---"-joined string plus
                // the clicked URL, so the photo viewer receives the full set and a starting image.
                bundle=new Bundle();
                bundle.putString("imageUrls", imgStrs);
                bundle.putString("curImg", imgUrl);

                intentByRouter("/train/ViewPhotoActivity", bundle);

            }
        }, "jsCallJavaObj");

    }

    private interface JsCallJavaObj {
        void showBigImg(String imgUrl);
    }

    /** 获取WebView中展示的图片
     *
     */
    private void getWebViewImage() {
        //添加JavaScript脚本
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
        //执行JavaScript函数获取图片地址
        binding.wvContent.evaluateJavascript("javascript:getImages()", new ValueCallback<String>() {
            // The script's return value arrives JSON-encoded, so a string comes wrapped in double
            // quotes, which are stripped before splitting.
            @Override
            public void onReceiveValue(String imgs) {
                //解析得到图片列表
                if (imgs != null && !imgs.equals("") && !imgs.equals("null")) {
                    imgs = imgs.replace("\"", "");
                    // For two images a.png and b.png the script returns "a.png---b.png" in quotes.
                    // After stripping, the split gives [a.png, b.png], and imgStrs keeps the
                    // joined form for the photo viewer.
                    String[] imgStr = imgs.split("---");
                    imageDataSource = Arrays.asList(imgStr);
                    imgStrs=imgs;
                    LogUtil.e("已获取到图片, 总共 " + imageDataSource.size() + " 张图片"+imgStrs);
                }
            }
        });
    }

    /**
     * Runs a script that sets an onclick on each img present at that moment, forwarding its src to
     * showBigImg; images added to the page afterwards get no handler.
     */
    private void setWebImageClick(WebView webView) {
        /* 为页面中的图片添加点击事件
         * */
        binding.wvContent.loadUrl("javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].onclick=function(){" +
                "window.jsCallJavaObj.showBigImg(this.src);" +
                "}" +
                "}})()");


    }
    /**
     * Logs player errors by category and releases the player once playback has ended.
     */
    private class PlayerEventListenter implements Player.Listener {

        @Override
        public void onPlayerError(PlaybackException error) {
            switch (error.errorCode) {
                // These type constants are compared against errorCode values directly.
                case ExoPlaybackException.TYPE_SOURCE:
                    Log.e(TAG, "TYPE_SOURCE: " + error.getErrorCodeName());
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    Log.e(TAG, "TYPE_RENDERER: " + error.getErrorCodeName());
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    Log.e(TAG, "TYPE_UNEXPECTED: " + error.getErrorCodeName());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {
            if (Player.STATE_ENDED == playbackState) {
                clearPlayer();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, @Player.PlayWhenReadyChangeReason int reason) {
        }
    }

    /**
     * The only player for the reminder and beep sounds; each play method releases the previous one
     * first, and clearPlayer nulls the field.
     */
    private SimpleExoPlayer player;
    /**
     * Paths of the WAV chunks cut by getWav, recognised in order with scoreTimes as the index.
     */
    private String[] fileStr;//分割音频
    //是否可以提交
    private Boolean canSubmit;
    /**
     * Image URLs split out of the page by getWebViewImage.
     */
    List<String> imageDataSource;
    /**
     * Set true by getWav once the final chunk is cut; the evaluator forwards its result for
     * parsing only when this is true.
     */
    private Boolean canResult;
    /**
     * The same image URLs as one "---"-joined string, handed to the photo viewer.
     */
    private String imgStrs;

    private PlayerEventListenter playerEventListenter;

    private PlaybackParameters playbackParameters;

    /**
     * Sixty-second gate started with each recording. While it runs, canSubmit is false, and a
     * recording stopped in that time is rejected after transcription.
     */
    private CountDownTimer countDownTimerSubimt;

    private String TAG = "AssignTrainAc";
    // 语音识别对象
    private SpeechRecognizer mIat;
    // 听写引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;

    private RxPermissions rxPermissions;
    //答题内容
    private String trainContent = "";

    //拼音
    private String trainPinyin = "";
    //评测结果
    private String trainResult = "";

    private List<TrainList> list;

    /**
     * The topic being practised; it supplies the id for parseResult and the title and type id for
     * decreaseCount.
     */
    private TrainList bean;

    //语音评测对象
    private SpeechEvaluator mIse;
    //是否暂停的标志（主要判断倒计时时中断情况）
    private Boolean isPause;
    //评测次数
    private int scoreTimes = 0;

    /**
     * Evaluator Listener.
     */
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.d(TAG, "evaluator result :" + isLast + result.getResultString());
            // Evaluator output can arrive in several pieces; they are concatenated here, and
            // record() clears trainResult before each new attempt.
            trainResult = (trainResult + result.getResultString());

            // Only the final piece triggers parsing, and only after getWav has finished cutting
            // the recording.
            if (isLast && canResult) {
                //评测结果
                viewModel.parseResult(bean.getId() + "", trainContent, trainPinyin, trainResult);

            }
        }


        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                // Network errors also show the retry dialog; any other error ends the scoring, so
                // its loading dialog closes. Every error is shown as a toast as well.
                if (StringUtils.getNetError(error.getErrorCode())) {
                    showNetError();
                } else {
                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                }
                ToastUtil.showLongToast("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            } else {
                Log.e(TAG, "evaluator over");
            }
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.d(TAG, "evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.d(TAG, "evaluator stoped");
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        }

    };

    /**
     * 语音识别监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            LogUtil.e("开始听写了");
        }

        @Override
        public void onError(SpeechError error) {
            // A network error offers a retry through showNetError. Any other error skips the
            // current chunk rather than failing the attempt: on the last chunk it goes straight to
            // scoring, otherwise scoreTimes moves to the next chunk.
            if (StringUtils.getNetError(error.getErrorCode())) {
                showNetError();
                Log.e(TAG, "onError getNetError" + error.getPlainDescription(true));
            } else {

                if (scoreTimes== (fileStr.length - 1)){
                    startScore();
                }else{
                    scoreTimes++;
                    setRecordParms();
                }


                Log.e(TAG, "onError scoreTimes" + error.getPlainDescription(true));
            }


            Log.e(TAG, "onError " + error.getPlainDescription(true));

        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            LogUtil.e("停止输入了");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtil.e(isLast + "isLast" + scoreTimes + "上传次数" + fileStr.length + TAG + results.getResultString());
            String result = results.getResultString();
            Gson gson = new Gson();
            String text = "";
            // Each result is JSON holding a ws list of words; each word holds cw candidates whose
            // w field is the text, and every character of every candidate is appended.
            ResultBean resultBean = gson.fromJson(result, ResultBean.class);
            for (ResultBean.Ws word : resultBean.getWs()) {
                for (ResultBean.Ws.Cw cw : word.getCw()) {
                    // Each character is followed by "&" in trainContent and matched by a "*&"
                    // placeholder in trainPinyin, so the two stay aligned; a two-character word AB
                    // adds "A&B&" and "*&*&".
                    for (char s : cw.getW().toCharArray()) {
                        trainContent = (trainContent + s + "&");
                        trainPinyin = (trainPinyin + "*" + "&");
                        text = text + s;
                    }

                }
            }
            int lastIndex = fileStr.length - 1;
            LogUtil.e(lastIndex + "最后一次" + scoreTimes);
            // Only the last result for a chunk advances the pipeline; earlier partial results only
            // add text.
            if (isLast) {
                // On the last chunk the attempt is checked before scoring. No recognised text, or
                // a recording shorter than the 60-second gate, shows a retry-or-exit dialog
                // instead. With three chunks, lastIndex is 2.
                if (scoreTimes == (lastIndex)) {
                    CommonDialog commonDialog = new CommonDialog();
                    if (StringUtils.isEmpty(trainContent) || !canSubmit) {

                        commonDialog.setDailogCancelable(false);
                        commonDialog.setCancel("退出");
                        commonDialog.setConfirm("重试");
                        LoadingDialogUtil.getInstance().closeLoadingDialog();

                        commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                            @Override
                            public void onCertainButtonClick() {
                                commonDialog.dismiss();
                                // Retry resets the clock display and restarts from the reminder
                                // tone, which leads again through the countdown and the beep to
                                // record().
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
                        // Empty text is checked first, so a short recording with nothing
                        // recognised reports missing audio rather than short duration.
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

                    // The attempt is valid, so the whole recording is scored against the collected
                    // transcript.
                    startScore();
                } else {
                    // Not the last chunk: the index advances and the next chunk is fed in, and its
                    // result or error returns to this listener.
                    scoreTimes++;
                    setRecordParms();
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

    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
        }
    };



    /**录音
     *
     */
    private AudioRecorder audioRecorder;
    /**
     * Acts only while the recorder reports STATUS_START; it is reached from the commit button and
     * from the three-minute clock. It shows the loading dialog that later steps close, stops the
     * recorder, the animation and the clock, then hands the saved WAV to getWav.
     */
    private void stopRecord() {
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
            LoadingDialogUtil.getInstance().showLoadingDialog(AssignTrainAc.this, "");
            audioRecorder.stopRecord();
            binding.btnCommit.setEnabled(false);
            binding.wvRecord.stopAnim();
            stopCountDown();
            // Same file name that startScore later reads in full for scoring.
            String path = FileUtil.getWavFileAbsolutePath("pthxxzs.wav");
            LogUtil.e("文件名" + path);
            getWav(new File(path));
        }
    }

    /**
     * Clears the transcript, the pinyin placeholders, the evaluator output and the chunk index so
     * a retry starts empty, then starts capture only if the recorder is idle (STATUS_NO_READY).
     */
    private void record() {
        trainContent = "";
        trainPinyin = "";
        trainResult = "";
        scoreTimes = 0;
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
            audioRecorder.createDefaultAudio("pthxxzs");
            audioRecorder.startRecord(null);
            //播放录音音频
            binding.tvCountDown.setVisibility(View.GONE);
            binding.wvRecord.setVisibility(View.VISIBLE);
            binding.wvRecord.startAnim();
            // 180 * 1000 ms sets the three-minute limit; when it runs out, setTime stops and
            // submits the recording.
            setTime(180*1000L);
            // Starts the 60-second minimum alongside the clock.
            setCountDownSubmit();
        }
    }

        /**
         * Three-minute recording clock created by setTime and cancelled by stopCountDown.
         */
        private CountDownTimer countDownTimer;

    /**
     * Splits the recording into fixed-size pieces for the recognizer and starts recognising the
     * first piece.
     */
    private void getWav(File file) {
        // A newly configured recognizer is prepared before any chunk is fed to it.
        setVoiceParams();
       // Chunk files are named by appending the index to this prefix, giving pthxxzs0.wav,
       // pthxxzs1.wav and so on in the msc folder.
       String path = RAApplication.getContext().getExternalFilesDir("msc").getAbsolutePath() + "/pthxxzs";
         //音频大小
        long size = WavUtil.getWavLength(file);
        // Chunk length in the units that WavUtil.getWavLength returns; the same units are passed
        // to WavUtil.cut as start and end positions.
        int tsLength = 30000;

        //文件要切割的块数

        int chunkCount =(int) size / tsLength; //割的次数

            // This is a ceiling division: a size of 65000 with tsLength 30000 gives 2, plus 1 for
            // the 5000 remainder, so 3 chunks.
            if (size % tsLength > 0) {

            chunkCount += 1;  // 若有余数，则切割次数加1

        }
        LogUtil.e("文件名size" + chunkCount);

        // Sized exactly to chunkCount; a size of 0 leaves it empty, and setRecordParms then starts
        // no recognition.
        fileStr = new String[chunkCount];
      //音频
        for (int i = 0, j = 0; i < size; i += tsLength) {
            // For size 65000: i=0 cuts 0–30000 as chunk 0, and i=30000 cuts 30000–60000 as chunk
            // 1. At i=60000 the sum is 90000 ≥ size, so the else branch cuts 60000–65000 as chunk
            // 2. A size of exactly 60000 makes the second chunk the last.
            int sum = i + tsLength; //分割完的大小
            //如果加上切割实际大小 还小于  音频文件的总大小则进行切割
            if (sum < size) {
                WavUtil.cut(file.getAbsolutePath(),
                        path + j + ".wav", i, sum);
                fileStr[j] = path + j + ".wav";
                j++;
            } else {
                //切割的最后一块，结束位置直接用总大小就行
                WavUtil.cut(file.getAbsolutePath(),
                        path + j + ".wav", i, (int) size);
                fileStr[j] = path + j + ".wav";
                // Marks cutting as complete so the evaluator's final result may be parsed.
                canResult=true;
            }
            LogUtil.e("wavcut文件名" + path + j + ".wav");
        }


        // Starts chunk 0 (scoreTimes is 0 after record()); every later chunk is started from the
        // recognizer callbacks.
        setRecordParms();
    }

    /**
     * Retry-or-exit dialog for network failures; it is made non-cancelable, so the user has to
     * pick one of the two buttons.
     */
    private void showNetError() {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.setCancel("退出");
        commonDialog.setConfirm("重试");
        commonDialog.setDailogCancelable(false);
        commonDialog.setContent("提示", "网络错误请打开网络后重试");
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
                // Retry closes the loading dialog and restarts the attempt from the five-second
                // preparation countdown, skipping the reminder tone; record() then clears the
                // previous transcript.
                setCountDown(5000);

            }
        });

        commonDialog.show(getSupportFragmentManager(), "重试");
    }

    //开始语音转换
    private void setRecordParms() {
        // Does nothing once scoreTimes has passed the last chunk.
        if (scoreTimes < fileStr.length) {
            // The chunk is pushed in below with writeAudio instead of the recognizer capturing
            // audio itself.
            mIat.setParameter("audio_source", "-1");
            int ret = mIat.startListening(mRecognizerListener);
            String path = fileStr[scoreTimes];

            if (ret != ErrorCode.SUCCESS) {
                LogUtil.e("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                // No further chunk or score follows, so the loading dialog from stopRecord closes.
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                return;
            } else {
                try {
                    File file = new File(path);
                    LogUtil.e("讯飞解析文件名" + path);

                    InputStream in = null;
                    try {
                        in = new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The chunk file is streamed in 1280-byte writes until available() reports
                    // nothing left; stopListening then ends the input so the final result reaches
                    // mRecognizerListener.
                    byte[] buffer = new byte[1280];
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {

                    }
                    while ((in.available() > 0)) {

                        int read = in.read(buffer);
                        mIat.writeAudio(buffer, 0, read);

                    }
                    mIat.stopListening();
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } catch (IOException e) {
                    mIat.cancel();
                    LogUtil.e("读取音频流失败");

                }
            }
            // Evaluator parameters are applied again after every chunk, so they are in place when
            // startScore runs after the last one.
            setmIseParams();
            LogUtil.e("测试时间2222111111");
        }
    }

    //讯飞
    private void setVoiceParams() {
        // Replaces mIat with a newly created recognizer each time getWav runs, then configures it.
        // The 210000 ms endpoint values below are 210 s, longer than the 180 s recording limit.
        mIat = SpeechRecognizer.createRecognizer(AssignTrainAc.this, mInitListener);
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        mIat.setParameter("subject", null);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);

        //设置听写语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置普通话
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点
        mIat.setParameter("vad_bos", "210000");
        // 设置语音后端点:后端点静音检测时间，单位ms，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", "210000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");
        // 设置音频保存路径，保存音频格式为wav
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Recognised audio is also saved as iat.wav in the app's external msc folder.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");

    }

    //播放提示音
    private void playRemind() {
        // Only one player exists at a time, so any sound still held is released first.
        if (player != null) {
            clearPlayer();
        }
        Uri uri = Uri
                .parse("android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_remind);
        player = new SimpleExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.addMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
        // When the reminder ends, the five-second preparation countdown starts; this is the first
        // link of the reminder, countdown, beep, record chain.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(@Player.State int playbackState) {
                if (Player.STATE_ENDED == playbackState) {
                    clearPlayer();
                    setCountDown(5000);

                }
            }
        });

    }

    //播放嘟嘟声
    private void playDu() {
        if (player != null) {
            clearPlayer();
        }
        Uri uri = Uri
                .parse("android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_du);
        player = new SimpleExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.addMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(@Player.State int playbackState) {
                if (Player.STATE_ENDED == playbackState) {
                    clearPlayer();
                    binding.tvCountDown.setVisibility(View.GONE);
                    binding.llCommit.setVisibility(View.VISIBLE);
                    binding.wvRecord.setVisibility(View.VISIBLE);
                    // After the beep ends, the recording view appears and record() starts capture.
                    record();
                }
            }
        });

    }

    //开始评测（评分）
    private void startScore() {
        //判断当前为最后一次文件
        if (scoreTimes == (fileStr.length - 1)) {

            // The "&" separators are removed so the recognised text becomes the evaluator's
            // reference text.
            String content = trainContent.replace("&", "");
            InputStream in = null;
            // Scoring uses the original full recording, not the chunks; if the evaluator does not
            // start, nothing is written and no result follows.
            if (mIse.startEvaluating(content, null, mEvaluatorListener) == ErrorCode.SUCCESS) {
                String path = FileUtil.getWavFileAbsolutePath("pthxxzs.wav");
                File file = new File(path);
                try {
                   in = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The whole file is read into one buffer sized by its length and written to the
                // evaluator in a single call.
                int count = (int) file.length();
                byte[] buffer = new byte[count];
                try {
                    in.read(buffer, 0, count);
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    Thread.sleep(100);
                    mIse.writeAudio(buffer, 0, count);
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.d(TAG, "InterruptedException :" + e);
                }
                // Ends the evaluator input; the scored output then arrives in mEvaluatorListener.
                mIse.stopEvaluating();
            }
        }
    }


    /**
     * Restarts the 60-second gate, cancelling any earlier one.
     */
    private void setCountDownSubmit() {
        if (countDownTimerSubimt != null) {
            countDownTimerSubimt.cancel();
            countDownTimerSubimt = null;
        }
        countDownTimerSubimt = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick keeps canSubmit false until the full minute has passed.
                canSubmit = false;
            }

            @Override
            public void onFinish() {
                // After 60 s the recording counts as long enough and the commit button is enabled.
                canSubmit = true;
                binding.btnCommit.setEnabled(true);
            }
        };
        countDownTimerSubimt.start();
    }

    //设置读题倒计时
    private void setCountDown(long time) {
        // Cancels any earlier preparation countdown and the recording clock, so a retry cannot
        // leave two timers running.
        if (countDownTimerFive != null) {
            countDownTimerFive.cancel();
            countDownTimerFive = null;
        }

        stopCountDown();
        countDownTimerFive = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                clearPlayer();
                binding.wvRecord.setVisibility(View.GONE);
                binding.tvCountDown.setVisibility(View.VISIBLE);

                // Integer division truncates, so 4999 ms remaining shows as 4s.
                binding.tvCountDown.setText("请准备" + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // When preparation ends the beep plays, and the end of the beep starts recording.
                playDu();
            }
        };
        countDownTimerFive.start();
    }



    //停止计时
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Drives the recording clock: onTick redraws the remaining time every second, and onFinish
     * submits automatically.
     */
    private void setTime(Long time) {
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished fits in an int because the clock starts at 180000 ms.
                int showTime = Integer.parseInt("" + millisUntilFinished);
                binding.tvTime.setText("" + FormatDuration.format(showTime));
                binding.wvRecord.setVisibility(View.VISIBLE);
                binding.wvRecord.startAnim();

            }

            @Override
            public void onFinish() {
                // Reaching zero stops and submits the recording the same way the commit button
                // does.
                stopRecord();
                binding.tvTime.setText("00:00");
            }
        };
        countDownTimer.start();
    }

    // 设置默认语音评测参数
    private static final String PREFER_NAME = "ise_settings";
    private static final int REQUEST_CODE_SETTINGS = 1;

    /**
     * Reads evaluator settings from the ise_settings preferences with fallback defaults and
     * applies them to mIse; it runs after each recognised chunk.
     */
    private void setmIseParams() {

        SharedPreferences pref = getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        String lag = pref.getString("language", "zh_cn");
        String category = pref.getString("category", "read_chapter");
        // Defaults: a speech_timeout of 240000 ms is 240 s, and vad_bos and vad_eos of 180000 ms
        // are 180 s, matching the three-minute recording.
        String speech_timeout = pref.getString("speech_timeout", "240000");
        String result_level = pref.getString("result_level", "complete");
        String vad_bos = pref.getString("vad_bos", "180000");
        String vad_eos = pref.getString("vad_eos", "180000");

        // Recreates the evaluator if it is missing, initialising the speech SDK first.
        if (mIse == null) {
            //设置命名空间
            RAApplication.initializeMsc(this);

            mIse = SpeechEvaluator.createEvaluator(this, null);
        }

        // 设置评测引擎
        if ("zh_cn".equals(lag)) {
            // Only zh_cn and en_us select an engine; any other language leaves ent unset.
            mIse.setParameter("ent", "cn_vip");
        }
        if ("en_us".equals(lag)) {
            mIse.setParameter("ent", "en_vip");
        }
        mIse.setParameter("subject", "ise");

        //发音好坏时的打分需要的参数
        mIse.setParameter(SpeechConstant.PLEV, "0");

        mIse.setParameter("ise_unite", "1");
        mIse.setParameter(SpeechConstant.RST, "entirety");
        mIse.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");

        // 设置语言
        mIse.setParameter(SpeechConstant.LANGUAGE, lag);
        // 设置评测题目所属类别
        mIse.setParameter(SpeechConstant.ISE_CATEGORY, category);
        mIse.setParameter("text_encoding", "utf-8");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIse.setParameter(SpeechConstant.VAD_BOS, vad_bos);

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIse.setParameter(SpeechConstant.VAD_EOS, vad_eos);

        // 设置测试超时时长
        mIse.setParameter("speech_timeout", speech_timeout);
        // 设置结果等级
        mIse.setParameter(SpeechConstant.RESULT_LEVEL, result_level);

        // 设置音频编码
        mIse.setParameter("aue", "opus");
        mIse.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // 设置音频存储路径
        mIse.setParameter(SpeechConstant.ISE_AUDIO_PATH, getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav");
        // 设置音频源
        mIse.setParameter("audio_source", "-1");
    }

    /**
     * Requests the microphone permission. On grant it initialises the speech SDK, hides the start
     * controls, clears the pause flag and begins the reminder chain; on refusal it shows a
     * permission dialog.
     */
    public void permession() {
        rxPermissions = new RxPermissions(this);
        rxPermissions
                // 申请录音权限
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        RAApplication.initializeMsc(this);
                        ToastUtil.showLongToast("请在听到嘟的一声后开始朗读");
                        binding.btnRecord.setVisibility(View.GONE);
                        binding.llRecord.setVisibility(View.GONE);
                        binding.llCommit.setVisibility(View.VISIBLE);
                        // isPause starts as null and becomes false here, so onResume restarts an
                        // attempt only after this point.
                        isPause = false;
                        playRemind();

                    } else {
                        PermissionDialog permissionDialog = new PermissionDialog("录音");
                        permissionDialog.show(getSupportFragmentManager(), "");
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The engines are cancelled and destroyed inside a try block, so a failure there still
            // lets the timers and the player be released below.
            if (null != mIat) {
                // 退出时释放连接
                mIat.cancel();
                mIat.destroy();
            }
            if (null != mIse) {
                mIse.destroy();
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

        clearPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 根据设备状态 录音状态  播放器 判断是否中止
         */
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_START) {
            // Leaving during recording drops the attempt: the recorder, the clock and the
            // animation stop without any transcription, and onResume restarts from the reminder.
            audioRecorder.stopRecord();
            stopCountDown();
            binding.wvRecord.stopAnim();
            isPause = true;
        }

        // A sound that is still playing is released, and this also counts as an interruption.
        if (player != null) {
            clearPlayer();
            isPause = true;
        }
        // A pending preparation countdown also counts as an interruption.
        if (countDownTimerFive != null) {
            countDownTimerFive.cancel();
            countDownTimerFive = null;
            isPause = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //中断
        if (isPause != null && isPause) {
            // On return after an interruption the clock resets to 03:00 and the attempt restarts
            // with the reminder tone; no further attempt is spent.
            binding.tvTime.setText("03:00");
            ToastUtil.showLongToast("中断操作，请重新测试");
            playRemind();
            isPause = false;
        }
    }


    /**
     * Does nothing when no player exists. After release the field is nulled, so the play methods
     * build a new player next time.
     */
    private void clearPlayer() {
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

    /**
     * Closes at once before any attempt is spent; afterwards a BottomDialog asks first, and its
     * cancel action finishes the activity.
     */
    private void cancel() {
        if (onTrain) {
            BottomDialog dialog = new BottomDialog();
            dialog.setOnCancelClickListener(() ->
                    finish());
            dialog.showDialog(this);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through cancel and consumed, so a running attempt is not left without
        // confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
