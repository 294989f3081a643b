/*
 * Runs a spoken mock exam in up to four sections: single syllables, multi-syllable words, a short
 * essay and, unless the paper type is 1, a timed topic talk. The type LiveData drives the
 * sections; each change re-lays the screen and starts a prompt-audio and 5 s countdown chain. That
 * chain ends either in an evaluator run over the section text (types 1–3) or in looping speech
 * recognition whose transcript and captured audio are scored afterwards (type 4). Each final
 * evaluator result is appended to reqBeanList and advances type, and after the last section
 * setRequest sends the whole list through the view model, whose examTrainFinish result opens the
 * report screen. Many CountDownTimer fields pace recording, lock the commit button and restart
 * recognition; pauseTimer, onResume and the retry dialogs cancel them and re-post the current type
 * to restart a section.
 */
package com.welrarel.pthxxzs.train.activity;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.util.AuthUtil;
import com.baidu.aip.asrwakeup3.core.util.MyLogger;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechRecognizer;
import com.welrarel.pthxxzs.common.adapter.train.TrainContentAdapter;
import com.welrarel.pthxxzs.common.bean.train.Exam;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainReport;
import com.welrarel.pthxxzs.common.bean.train.ExamTrainRequest;
import com.welrarel.pthxxzs.common.bean.train.TrainContent;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.util.Constant;
import com.welrarel.pthxxzs.common.util.FormatDuration;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.dialog.BottomDialog;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.dialog.PermissionDialog;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.record.AudioRecorder;
import com.welrarel.pthxxzs.common.util.ui.GridItemDecoration;
import com.welrarel.pthxxzs.common.util.ui.LoadingDialogUtil;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcExamTrainBinding;
import com.welrarel.pthxxzs.train.vm.ExamTrainVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模拟测试
 */
@Route(path = "/train/ExamTrainAc")
public class ExamTrainAc extends RAActivity<ExamTrainVM, AcExamTrainBinding> implements EventListener {
    /**
     * Paper data read from bundle under "exam" in initView; its paperType decides the time labels,
     * the setTime durations and whether the exam ends after the essay (1) or goes on to topic
     * speaking.
     */
    private Exam.DataBean exam;
    /**
     * Set by the generated injector from the intent's "bundle" extra; initView reads "exam" from
     * it, so a null bundle fails there.
     */
    @Autowired(name = "bundle")
    Bundle bundle;
    /**
     * Recorder singleton, started only by record().
     */
    private AudioRecorder audioRecorder;
    /**
     * Main section countdown built by setTime; its ticks update tvTime and its finish ends the
     * section. stopCountDown cancels and nulls it.
     */
    private CountDownTimer countDownTimer;//计时器
    /**
     * 1 s delay between stopping and restarting recognition in stopGetScore.
     */
    private CountDownTimer countDownTimerOne;//倒计时
    /**
     * 45 s limit on each recognition session in topic speaking; its finish calls stopGetScore.
     */
    private CountDownTimer countDownTimerRestart;//倒计时
    /**
     * Keeps btnCommit disabled for 10 s (60 s in topic speaking) after recording starts.
     */
    private CountDownTimer countDownTimerSubimt;//倒计时

    /**
     * 10 s topic-choice window; when it runs out topic 1 is chosen.
     */
    private CountDownTimer countDownTimerTen;//题目标题计时
    /**
     * Preparation countdown from setCountDown; its finish plays the start prompt.
     */
    private CountDownTimer countDownTimerFive;//题目计时
    private Boolean canSubmit;//不让频繁点击
    /**
     * Counts startScore calls for the current attempt; only the call made while it is 0 runs the
     * evaluator. Reset by record and playDu.
     */
    private int scoreTimes = 0;
    /**
     * Audio collected from every asr.audio event of a topic-speaking attempt, across all restarted
     * sessions; reset to an empty array in playDu and written to the evaluator by startScore.
     */
    private byte[] recordDatas;

    /**
     * One request object, filled by setRequest with the section list and the paper data.
     */
    private ExamTrainRequest request = new ExamTrainRequest();
    /**
     * One entry per finished section, appended in section order in onResult and sent whole by
     * setRequest; entries are only added, so each final evaluator result adds one.
     */
    private List<ExamTrainRequest.PaperTrainNoteDetailReqBean> reqBeanList = new ArrayList<>();
    private String TAG = "ExamTrainAc";

    private RxPermissions rxPermissions;
    /**
     * Created in initView and only cancelled in pauseTimer and destroyed in onDestroy; recognition
     * itself goes through asr.
     */
    private SpeechRecognizer mIat;// 语音听写对象
    /**
     * This activity is its listener, so recognition results arrive in onEvent; commands are sent
     * with asr.send and JSON string parameters.
     */
    private EventManager asr;//语音识别
    /**
     * Replaced by a new instance on every setmIse call; all its sessions report to
     * mEvaluatorListener.
     */
    private SpeechEvaluator mIse;//评测
    /**
     * Topic-speaking transcript, built by appending each final best_result; onResult case 4
     * rewrites it with & after every character.
     */
    private String trainContent = "";//答案转写汉字
    /**
     * Gets one "*&" per transcript character in onResult case 4; reset in playDu.
     */
    private String trainPinyin = "";//答案转写拼音
    private String trainResult = "";//答案评测详情
    private String mEngineType = "cloud";//引擎类型
    /**
     * True once a topic-speaking attempt is submitted (button or timer); it switches stopGetScore
     * from restarting recognition to waiting for scoring, and lets final results call startScore.
     */
    private Boolean isSubmit = false;
    /**
     * When true, startGetWord adds decoder 2 and AutoCheck is told to check the offline setup.
     */
    private Boolean enableOffline = false;//默认在线识别
    private Boolean canResult;
    /**
     * At most one player at a time: playRemind and playDu release the previous one through
     * clearPlayer before building a new one.
     */
    private SimpleExoPlayer player;//语音播放


    /**
     * Not read anywhere; the 45 s restart interval is written literally in
     * setCountDownRestart.
     */
    private int oneTime = 45000;//时长

    /**
     * Not read anywhere; setTime uses its own 180000 default for topic speaking.
     */
    private int allTime = 180000;//测试最长时间


    @Override
    protected int getLayoutId() {
        return R.layout.ac_exam_train;
    }

    /**
     * Sets up the engines, the section observer, topic selection, the commit button and the report
     * navigation.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        audioRecorder = AudioRecorder.getInstance();
        // The cast needs the "exam" entry to be an Exam.DataBean.
        exam = (Exam.DataBean) bundle.getSerializable("exam");

        // setEvaText destroys this instance before the first section run and setmIse builds a
        // fresh one.
        mIse = SpeechEvaluator.createEvaluator(this, null);
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        asr = EventManagerFactory.create(this, "asr");//百度语音
        // 调用 EventListener 的 onEvent 方法
        asr.registerListener(this);

        // type is set to 1 before its observer is added; LiveData hands the new observer that
        // value once the activity is started, which begins section 1.
        viewModel.type.setValue(1);

        // The toolbar back arrow asks before leaving, like the back key.
        binding.tbTitle.setLeftListener(() -> cancel());
        // Runs on every setValue of type, including re-posting the same value, which is how
        // onResume and the retry dialog restart a section.
        viewModel.type.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                switch (type) {
                    case 1:
                        binding.tbTitle.setTitleTxt("单音节测试题");
                        binding.rvSingle.setVisibility(View.VISIBLE);
                        binding.rvMultl.setVisibility(View.GONE);
                        binding.tvDuan.setVisibility(View.GONE);
                        binding.llAssignTitle.setVisibility(View.GONE);
                        // Labels match setTime: paper type 1 gives 105000 ms (01:45), other papers
                        // 210000 ms (03:30).
                        binding.tvTime.setText(exam.getPaperType()==1?"01:45":"03:30");
                        setBtn();
                        // Only section 1 goes through the permission request and the spoken
                        // reminder; later sections go straight to the 5 s countdown.
                        permession();

                        break;
                    case 2:
                        binding.tbTitle.setTitleTxt("多音节测试题");
                        binding.rvSingle.setVisibility(View.GONE);
                        binding.rvMultl.setVisibility(View.VISIBLE);
                        binding.tvDuan.setVisibility(View.GONE);
                        binding.llAssignTitle.setVisibility(View.GONE);
                        // Matches setTime: 80000 ms or 150000 ms.
                        binding.tvTime.setText(exam.getPaperType()==1?"01:20":"02:30");
                        setBtn();
                        setCountDown(5000);

                        break;
                    case 3:
                        binding.tbTitle.setTitleTxt("朗读短文");
                        binding.rvSingle.setVisibility(View.GONE);
                        binding.rvMultl.setVisibility(View.GONE);
                        binding.tvDuan.setVisibility(View.VISIBLE);
                        binding.llAssignTitle.setVisibility(View.GONE);
                        binding.tvTime.setText("04:00");
                        setBtn();
                        setCountDown(5000);
                        break;
                    case 4:
                        binding.tbTitle.setTitleTxt("命题说话");
                        binding.rvSingle.setVisibility(View.GONE);
                        binding.rvMultl.setVisibility(View.GONE);
                        binding.tvDuan.setVisibility(View.GONE);
                        binding.tvCountDown.setText("");
                        // The arrow marks both titles as choosable until the isTop observer
                        // removes it.
                        Drawable nav_up = UIUtils.getDrawable(R.mipmap.ic_arrow_right_white);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

                        binding.tvTitle1.setCompoundDrawables(null, null, nav_up, null);
                        binding.tvTitle2.setCompoundDrawables(null, null, nav_up, null);


                        binding.tvTitle1.setVisibility(View.VISIBLE);
                        binding.tvTitle2.setVisibility(View.VISIBLE);

                        binding.llAssignTitle.setVisibility(View.VISIBLE);
                        binding.tvTime.setText("03:00");
                        binding.tvTitleAssign.setText("选择其中一个题目进行3分钟自由对话");
                        binding.tvTitle1.setClickable(true);
                        binding.tvTitle2.setClickable(true);
                        // Topic speaking waits for a topic pick instead of starting the countdown;
                        // the 10 s timer picks topic 1 if none is chosen. With no second topic,
                        // topic 1 is picked at once.
                        if (StringUtils.isEmpty(exam.getAssignSubtitleTopicTitle())) {
                            viewModel.isTop.setValue(true);
                        } else {
                            setCountDownTen();
                        }
                        break;

                }
            }
        });
        binding.tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isTop.setValue(true);
            }
        });
        binding.tvTitle2.setOnClickListener(v -> viewModel.isTop.setValue(false));
        // Handles a topic pick from a tap, the 10 s timeout or the no-second-topic shortcut: stops
        // the choice timer, hides the other title, locks both titles and starts the 5 s countdown.
        // true keeps topic 1, false keeps topic 2.
        viewModel.isTop.observe(this, aBoolean -> {
            if (countDownTimerTen != null) {
                countDownTimerTen.cancel();
                countDownTimerTen = null;
            }
            if (aBoolean) {
                binding.tvTitle2.setVisibility(View.GONE);
            } else {
                binding.tvTitle1.setVisibility(View.GONE);
            }
            binding.tvTitleAssign.setText("请开始三分钟说话");
            binding.tvTitle1.setCompoundDrawables(null, null, null, null);
            binding.tvTitle2.setCompoundDrawables(null, null, null, null);

            binding.tvTitle1.setClickable(false);
            binding.tvTitle2.setClickable(false);
            setBtn();
            setCountDown(5000);
        });
        // In topic speaking a submit goes through stopGetScore with isSubmit set. In other
        // sections it ends the running evaluator session so its final result arrives; if no
        // session is running the network-error retry dialog is shown.
        binding.btnCommit.setOnClickListener(v -> {

            if (viewModel.type.getValue() == 4) {
                isSubmit = true;
                stopGetScore();
            } else {
                if (mIse.isEvaluating()) {
                    mIse.stopEvaluating();
                    binding.btnCommit.setEnabled(false);
                } else {
                    showNetError("");
                }
            }
        });
        // Fills all section lists once; later type changes only toggle visibility.
        setExam();

        // After setRequest's call returns a report, the loading dialog closes, this screen
        // finishes and the report screen opens with the report's train info id as a string.
        viewModel.examTrainFinish.observe(this, new Observer<ExamTrainReport>() {
            @Override
            public void onChanged(ExamTrainReport examTrainReport) {
                LoadingDialogUtil.getInstance().closeLoadingDialog();

                Bundle bundle = new Bundle();
                bundle.putString("id", examTrainReport.getTrainInfo().getId() + "");
                finish();
                intentByRouter("/train/ExamReportAc", bundle);
            }
        });
    }

    /**
     * 开始录音
     */
    private void record() {
        trainContent = "";//答案转写汉字
        trainPinyin = "";//答案转写拼音
        trainResult = "";//答案评测详情
        scoreTimes = 0;
        // Only starts when the recorder is idle (STATUS_NO_READY); otherwise nothing else happens
        // and the results cleared above stay empty.
        if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
            audioRecorder.createDefaultAudio("pthxxzs");
            audioRecorder.startRecord(null);
            binding.tvCountDown.setVisibility(View.GONE);
            binding.wvRecord.setVisibility(View.VISIBLE);
            binding.wvRecord.startAnim();
            // Starts the section timer and the commit lock, as onBeginOfSpeech does for evaluator
            // sections.
            setTime();
            setCountDownSubmit();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogUtils.e("onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        Log.e(TAG, "onStart方法正在执行");
        super.onStart();
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause方法正在执行");
        super.onPause();
        // isPause stays null until recording permission is granted, so pausing before then does
        // nothing; after that a pause cancels the timers once and marks the section interrupted.
        if (isPause != null && !isPause) {
            pauseTimer();
            isPause = true;
        }
    }

    /**
     * null before permission, false while a section runs, true after a pause until onResume
     * restarts the section.
     */
    private Boolean isPause;

    @Override
    protected void onStop() {
        Log.e(TAG, "onStop方法正在执行");
        super.onStop();
    }

    /**
     * Cancels the section, preparation, commit-lock and topic-choice timers without nulling them,
     * cancels mIat and stops the wave animation. The recognition restart timers, the asr session,
     * the evaluator and the player are not touched here.
     */
    private void pauseTimer(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerFive != null) {
            countDownTimerFive.cancel();
        }
        if (countDownTimerSubimt != null) {
            countDownTimerSubimt.cancel();
        }
        if (countDownTimerTen != null) {
            countDownTimerTen.cancel();
        }
        if (mIat != null) {
            mIat.cancel();
        }
        binding.wvRecord.stopAnim();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // After an interruption the user is told to retest, any loading dialog closes and
        // re-posting the current type restarts that section from its start.
        if (isPause != null) {
            if (isPause) {
                ToastUtil.showLongToast("中断操作，请重新测试");
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                viewModel.type.setValue(viewModel.type.getValue());

                isPause = false;
                Log.e(TAG, "onResume方法正在执行");
            }

        }
    }

    /**
     * Builds the on-screen lists: single-syllable items are split on "&", multi-syllable items on
     * "& " with the remaining "&" removed, e.g. "学&习& 工&作" shows 学习 and 工作. The essay shows with
     * every & removed.
     */
    private void setExam() {

        binding.tvTitle1.setText("1." + exam.getAssignTopicTitle());
        if (!StringUtils.isEmpty(exam.getAssignSubtitleTopicTitle())) {
            binding.tvTitle2.setVisibility(View.VISIBLE);
            binding.tvTitle2.setText("2." + exam.getAssignSubtitleTopicTitle());
        }
        binding.tvRemind.setText(Html.fromHtml("<p>答题指南:<br> 1、答题开头建议为:<font color='#FE5F57'>我说话的题目是XX</font><br>2.请说满3分钟,如果有效时长过短会影响分数<br>3.注意保持音量适中,音量过小可能会影响分数</p>"));
        TrainContentAdapter adapterBase = new TrainContentAdapter();
        TrainContentAdapter adapterMul = new TrainContentAdapter();

        // The paper title shows only until the type observer replaces it with the section name.
        binding.tbTitle.setTitleTxt(exam.getPaperTitle());

        List<String> singleList = Arrays.asList(exam.getSingleSyllableContent().split("&"));
        List<String> multiList = Arrays.asList(exam.getMultiSyllableContent().split("& "));

        List<TrainContent> singleContents = new ArrayList<>();
        List<TrainContent> multiContents = new ArrayList<>();
        // Arrays.asList never returns null, so only the size check matters; an empty source string
        // still yields one empty item.
        if (singleList != null && singleList.size() > 0) {
            for (String single : singleList) {
                TrainContent content = new TrainContent();
                content.setContent(single.replace("&",""));
                singleContents.add(content);
            }
        }
        if (multiList != null && multiList.size() > 0) {
            for (String multi : multiList) {
                TrainContent content = new TrainContent();
                content.setContent(multi.replace("&",""));
                multiContents.add(content);
            }
        }

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(UIUtils.getContext())
                .setHorizontalSpan(R.dimen.dp_0_5)
                .setVerticalSpan(R.dimen.dp_0_5)
                .setColorResource(R.color.color_gray999)
                .setShowLastLine(true)
                .build();
        // 10 columns for single syllables, 5 for multi-syllable words.
        binding.rvSingle.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 10, RecyclerView.VERTICAL, false));
        binding.rvMultl.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 5, RecyclerView.VERTICAL, false));
        binding.rvSingle.addItemDecoration(gridItemDecoration);
        binding.rvSingle.setAdapter(adapterBase);
        adapterBase.addAll(singleContents);
        adapterBase.notifyDataSetChanged();
        binding.rvMultl.addItemDecoration(gridItemDecoration);
        binding.rvMultl.setAdapter(adapterMul);
        adapterMul.addAll(multiContents);
        adapterMul.notifyDataSetChanged();
        binding.tvDuan.setText(exam.getShortEssayContent().replace("&", ""));


    }


    /**
     * Each section starts from this state (record button shown, countdown and wave hidden) before
     * its countdown takes over.
     */
    private void setBtn() {
        binding.btnRecord.setVisibility(View.VISIBLE);
        binding.tvCountDown.setVisibility(View.GONE);
        binding.wvRecord.setVisibility(View.GONE);
    }

    //提交等待位
    private void setCountDownSubmit() {
        // Cancelling the earlier lock first keeps two timers from toggling the button.
        if (countDownTimerSubimt != null) {
            countDownTimerSubimt.cancel();
            countDownTimerSubimt = null;
        }
        //命题说话给60s
        int time = viewModel.type.getValue() == 4 ? 60000 : 10000;
        // onTick fires at the start and then each second, keeping the button disabled; onFinish
        // enables it, e.g. a 10000 ms lock enables the button about 10 s after recording starts.
        countDownTimerSubimt = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                canSubmit = false;
                binding.btnCommit.setEnabled(false);
            }

            @Override
            public void onFinish() {
                canSubmit = true;
                binding.btnCommit.setEnabled(true);


            }
        };
        countDownTimerSubimt.start();
    }

    private void setCountDownTen() {
        if (countDownTimerTen != null) {
            countDownTimerTen.cancel();
            countDownTimerTen = null;
        }
        // Ticks do nothing; postValue hands the pick to the isTop observer, which treats it like a
        // tap on topic 1.
        countDownTimerTen = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                viewModel.isTop.postValue(true);
            }
        };
        countDownTimerTen.start();
    }


    //倒计时5s准备
    private void setCountDown(long count) {
        if (countDownTimerFive != null) {
            countDownTimerFive.cancel();
            countDownTimerFive = null;
        }
        // Stopping the main countdown here means a restarted section never keeps the old section
        // timer running.
        stopCountDown();
        countDownTimerFive = new CountDownTimer(count, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                binding.wvRecord.setVisibility(View.GONE);
                binding.tvCountDown.setVisibility(View.VISIBLE);
                binding.btnRecord.setVisibility(View.GONE);
                // millisUntilFinished / 1000 truncates, e.g. 4999 ms shows 请准备4s.
                binding.tvCountDown.setText("请准备" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {

                // Recording begins only when the start prompt that plays here has ended.
                playDu();
            }
        };
        countDownTimerFive.start();
    }

    /**
     * 播放请准备语音
     */
    private void playRemind() {
        // Plays the voice_remind raw resource and starts the 5 s countdown when it ends; used for
        // section 1 and for the topic-speaking retry dialogs.
        if (player != null) {
            clearPlayer();
        }
        Uri uri = Uri.parse("android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_remind);
        player = new SimpleExoPlayer.Builder(this).build();
        // Set the media item to be played.
        MediaItem mediaItemOne = MediaItem.fromUri(uri);
        player.addMediaItem(mediaItemOne);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

                // Releasing the player before the next step keeps only the next clip's player
                // alive.
                if (Player.STATE_ENDED == playbackState) {
                    clearPlayer();

                    setCountDown(5000);

                }
            }
        });
    }

    /**
     * 播放读完提示
     */
    private void playDu() {
        // Plays voice_du, then switches to the recording view and starts the section: types 1–3 go
        // to setEvaText, which starts an evaluator session; type 4 starts the section timer, the
        // commit lock and recognition here.
        if (player != null) {
            clearPlayer();
        }
        Uri uri = Uri.parse("android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_du);
        player = new SimpleExoPlayer.Builder(this).build();
        // Set the media item to be played.
        MediaItem mediaItemOne = MediaItem.fromUri(uri);
        player.addMediaItem(mediaItemOne);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (Player.STATE_ENDED == playbackState) {
                    clearPlayer();
                    binding.btnRecord.setVisibility(View.GONE);
                    binding.tvCountDown.setVisibility(View.GONE);
                    binding.wvRecord.setVisibility(View.VISIBLE);

                    if (4 != viewModel.type.getValue()) {

                        setEvaText();

                    } else {
                        binding.tvCountDown.setVisibility(View.GONE);
                        binding.wvRecord.setVisibility(View.VISIBLE);
                        binding.wvRecord.startAnim();
                        setTime();
                        setCountDownSubmit();
                        // Each topic-speaking attempt starts not yet submitted and not yet scored,
                        // with the pcm file counter, the audio buffer and the recognised text reset.
                        isSubmit= false;
                        scoreTimes = 0;
                        recordTimes = -1;//录音识别次数
                        recordDatas = new byte[0];
                        trainContent = "";
                        trainPinyin = "";
                        startGetWord();
                    }
                }
            }
        });
    }

    /**
     * 动态申请录音权限
     */
    public void permession() {
        // Asked each time section 1 starts. On grant the speech SDK is initialised through
        // RAApplication, isPause becomes false so later pauses count, and the reminder plays; on
        // denial a permission dialog shows and the section does not start.
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        RAApplication.initializeMsc(this);
                        isPause=false;
                        playRemind();

                    } else {
                        new PermissionDialog("录音").show(getSupportFragmentManager(), "");
                    }
                });

    }

    /**
     * Index of the current recognition session; starts at -1 because startGetWord increments
     * before use, so the first file is outfile0.pcm.
     */
    private int recordTimes = -1;

    /**
     * 开始百度语音识别
     */
    private void startGetWord() {


        // Starts from AuthUtil.getParam and adds the per-session options below.
        Map params = AuthUtil.getParam();

        if (enableOffline) {
            params.put("decoder", 2);
        }

        // With audio output on, asr.audio events carry the captured audio, which onEvent collects
        // into recordDatas for scoring.
        params.put("accept-audio-data", true);//打开输出copy音频
        recordTimes++;//录音识别次数
        // Each session writes its own file, e.g. the third session of an attempt writes
        // outfile2.pcm under Constant.fileBasePath; playDu sets recordTimes back to -1, so a new
        // attempt starts again at outfile0.
        params.put("outfile", Constant.fileBasePath + "/outfile" + recordTimes + ".pcm");
        LogUtil.e("保存地址" + Constant.fileBasePath + "/outfile" + recordTimes + ".pcm");
        params.put("vad", "touch");

        params.put("vad.endpoint-timeout", 180000);

        // Nothing here acts on the check's result; the handler only logs the error text of what ==
        // 100 messages.
        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();

                        Log.w("测试语音输入AutoCheckMessage", message);
                    }
                }
            }
        }, enableOffline).checkAsr(params);

        // The params map is serialised to JSON because asr.send takes its parameters as a string.
        String json = new JSONObject(params).toString();

        LogUtil.gson("百度参数-----", json);

        this.asr.send("asr.start", json, null, 0, 0);
        // Each session gets a fresh 45 s limit, e.g. over a 180 s talk sessions start near 0, 46,
        // 92 and 138 s, counting the 1 s restart gap.
        setCountDownRestart();
    }

    /**
     * 设置本地循环
     */
    private void setCountDownRestart() {
        if (countDownTimerRestart != null) {
            countDownTimerRestart.cancel();
            countDownTimerRestart = null;
        }
        // Its finish calls stopGetScore, which restarts recognition unless the attempt was
        // submitted.
        countDownTimerRestart = new CountDownTimer(45000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                stopGetScore();
            }
        };
        countDownTimerRestart.start();
    }

    /**
     * 停止识别，未提交时1s后重新识别，提交时等待评测
     */
    private void stopGetScore() {
        // asr.stop ends the session so its final result and finish events follow. Not submitted: a
        // fresh 1 s timer then calls startGetWord, replacing any pending one. Submitted: the wave,
        // the restart timer and the section timer stop and a loading dialog waits while onEvent
        // starts scoring.
        asr.send("asr.stop", null, null, 0, 0);
        if (!isSubmit) {
            if (countDownTimerOne != null) {
                countDownTimerOne.cancel();
                countDownTimerOne = null;
            }
            // Only the finish matters; the 500 ms tick does nothing.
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
            binding.btnCommit.setEnabled(false);
            LoadingDialogUtil.getInstance().showLoadingDialog(ExamTrainAc.this,"");
            ToastUtil.showLongToast("正在评测，请稍后...");
            binding.wvRecord.stopAnim();
            if (countDownTimerRestart != null) {
                countDownTimerRestart.cancel();
                countDownTimerRestart = null;
            }
            // 停止倒计时
            stopCountDown();
        }


    }


    /**
     * 开始评分
     */
    private void startScore() {
        LogUtil.e("开始传输startScore");
        // Both the final result and the finish event of the submitted session come here; only the
        // first scores the attempt.
        if (scoreTimes++ > 0) {
            return;
        }
        // setmIseParams sets audio_source -1 on the current evaluator, so the session below takes
        // its audio from writeAudio; no new evaluator is created here.
        setmIseParams();
        // The reference text is the transcript; it has no & yet, since onResult adds them only
        // after this session returns.
        String content = trainContent.replace("&","");
        int ret = mIse.startEvaluating(content, null, mEvaluatorListener);
        // On a nonzero start code nothing more happens, and since scoreTimes is already 1, later
        // events of this attempt do not start the evaluator again.
        if (ret != 0) {
            return;
        } else {
            if (recordDatas != null) {
                try {
                    // The 200 ms sleeps before and after writing block the calling thread about
                    // 400 ms in all; the whole buffer goes in one write, then stopEvaluating asks
                    // for the final result.
                    Thread.sleep(200);
                    LogUtil.e("开始传输recordDatas");
                    mIse.writeAudio(recordDatas, 0, recordDatas.length);
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.d(TAG, "InterruptedException :" + e);
                }
                mIse.stopEvaluating();
                LogUtil.e("结束传输recordDatas");

            }
        }
    }


    /**
     * Adds the paper-level data (paper id, paper type, the stored user's id, trainType 1) to the
     * accumulated section list and sends both through viewModel.examTrain; the result arrives via
     * examTrainFinish.
     */
    private void setRequest() {
        ExamTrainRequest.PaperTrainNoteReqBean paperTrainNoteReqBean = new ExamTrainRequest.PaperTrainNoteReqBean();
        paperTrainNoteReqBean.setExaminationPaperInfoId(exam.getId());
        paperTrainNoteReqBean.setTrainType(1);
        paperTrainNoteReqBean.setPaperType(exam.getPaperType());
        paperTrainNoteReqBean.setUserInfoId(UserManager.getUserInfo().getId());
        request.setPaperTrainNoteDetailReq(reqBeanList);
        request.setPaperTrainNoteReq(paperTrainNoteReqBean);
        LogUtil.gson("request数据", request);
        viewModel.examTrain(request);
    }


    /**
     * Empty content uses the default network message. Cancel finishes the screen; retry cancels
     * the running timers, closes the loading dialog and re-posts the current type so the section
     * starts over.
     */
    private void showNetError(String content) {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.setConfirm("重试");
        if (StringUtils.isEmpty(content)) {
            commonDialog.setContent("提示", "网络错误请打开网络后重试");
        } else {
            commonDialog.setContent("提示", content);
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

                pauseTimer();

                LoadingDialogUtil.getInstance().closeLoadingDialog();
                viewModel.type.setValue(viewModel.type.getValue());

            }
        });
        commonDialog.show(getSupportFragmentManager(), "重试");
    }


    /**
     * Preferences read by setmIse and setmIseParams; any stored value overrides the defaults
     * there.
     */
    private static final String PREFER_NAME = "ise_settings";
    private static final int REQUEST_CODE_SETTINGS = 1;


    /**
     * Not called anywhere. Streams a saved audio file to the evaluator.
     */
    private void startScore(String path) {

        String content = trainContent.replace("&","");
        int ret = mIse.startEvaluating(content, null, mEvaluatorListener);


        if (ret != 0) {
            return;
        } else {
            byte[] bytes = null;
            InputStream inputStream = null;

            File file = new File(path);
            LogUtil.e("讯飞上传的语音"+path);
            try {

                inputStream = new FileInputStream(file);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            int length = (int) file.length();
            bytes = new byte[length];
            try {
                inputStream.read(bytes, 0, length);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Log.d(TAG, "InterruptedException :" + e);
            }
            mIse.writeAudio(bytes, 0, length);
            mIse.stopEvaluating();
        }
    }

    /**
     * Receives the callbacks of every evaluator session: the section runs from setmIse and the
     * topic scoring from startScore.
     */
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.e(TAG, "evaluator result :" + isLast);
            // Only the last result is used. It stops the section and restart timers, records the
            // section and moves on either by changing type, which runs the type observer, or by
            // sending the request.
            if (isLast) {
                ExamTrainRequest.PaperTrainNoteDetailReqBean paperTrainNoteDetailReqBean = new ExamTrainRequest.PaperTrainNoteDetailReqBean();
                // 暂停倒计时
                stopCountDown();
                if (countDownTimerRestart!=null){
                    countDownTimerRestart.cancel();
                    countDownTimerRestart=null;
                }
                // Types 1 and 2 store the raw result with the section text, its pinyin and
                // sub-pinyin; type 3 stores the text only; type 4 stores the transcript.
                switch (viewModel.type.getValue()) {
                    case 1:
                        paperTrainNoteDetailReqBean.setSubjectTypeId(viewModel.type.getValue());
                        paperTrainNoteDetailReqBean.setTrainResult(result.getResultString());
                        paperTrainNoteDetailReqBean.setTrainContent(exam.getSingleSyllableContent());
                        paperTrainNoteDetailReqBean.setTrainPinyin(exam.getSingleSyllablePinyin());
                        paperTrainNoteDetailReqBean.setTrainSubPinyin(exam.getSubSingleSyllablePinyin());
                        paperTrainNoteDetailReqBean.setTrainType(1);
                        reqBeanList.add(paperTrainNoteDetailReqBean);
                        viewModel.type.setValue(viewModel.type.getValue() + 1);
                        break;
                    case 2:
                        paperTrainNoteDetailReqBean.setSubjectTypeId(viewModel.type.getValue());
                        paperTrainNoteDetailReqBean.setTrainResult(result.getResultString());
                        paperTrainNoteDetailReqBean.setTrainContent(exam.getMultiSyllableContent());
                        paperTrainNoteDetailReqBean.setTrainPinyin(exam.getMultiSyllablePinyin());
                        paperTrainNoteDetailReqBean.setTrainSubPinyin(exam.getSubMultiSyllablePinyin());
                        paperTrainNoteDetailReqBean.setTrainType(1);
                        reqBeanList.add(paperTrainNoteDetailReqBean);

                        viewModel.type.setValue(viewModel.type.getValue() + 1);
                        break;
                    case 3:
                        paperTrainNoteDetailReqBean.setSubjectTypeId(viewModel.type.getValue());
                        paperTrainNoteDetailReqBean.setTrainResult(result.getResultString());
                        paperTrainNoteDetailReqBean.setTrainContent(exam.getShortEssayContent());
                        paperTrainNoteDetailReqBean.setTrainType(1);
                        reqBeanList.add(paperTrainNoteDetailReqBean);

                        // Paper type 1 has no topic speaking, so the request goes out with three
                        // entries; other papers go on to type 4 and send four.
                        if (exam.getPaperType() == 1) {
                            setRequest();
                        } else {
                            viewModel.type.setValue(viewModel.type.getValue() + 1);
                        }
                        break;
                    case 4:
                        // split("") yields one string per character, so "我说" becomes "我&说&" and
                        // trainPinyin gains "*&*&", one *& per character.
                        String[] split = trainContent.split("");
                        trainContent = "";
                        for (String character :
                                split) {
                            trainContent += character + "&";
                            trainPinyin += "*&";
                        }
                        paperTrainNoteDetailReqBean.setSubjectTypeId(viewModel.type.getValue());
                        paperTrainNoteDetailReqBean.setTrainResult(result.getResultString());
                        paperTrainNoteDetailReqBean.setTrainContent(trainContent);
                        paperTrainNoteDetailReqBean.setTrainPinyin(trainPinyin);
                        paperTrainNoteDetailReqBean.setTrainType(1);
                        reqBeanList.add(paperTrainNoteDetailReqBean);
                        setRequest();
                        break;
                }
                binding.wvRecord.stopAnim();

            }
        }

        // Codes that StringUtils.getNetError accepts open the retry dialog, and 40007 opens it
        // with a long-silence message; every error is also toasted with its code and description.
        // A null error is only logged.
        @Override
        public void onError(SpeechError error) {
            binding.wvRecord.stopAnim();
            if (error != null) {
                if (StringUtils.getNetError(error.getErrorCode())) {
                    showNetError("");
                }else {
                    if (error.getErrorCode()==40007){
                        showNetError("您太久没说话，请重新测试");
                    }
                }
                ToastUtil.showLongToast("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            } else {
                Log.e(TAG, "evaluator over");
            }
        }

        // For types 1–3 the section timer and commit lock start when the evaluator reports speech
        // begin, not when the prompt ends; topic speaking starts them in playDu instead. The
        // keep-screen-on flag is added here for those sections.
        @Override
        public void onBeginOfSpeech() {
            Log.e(TAG, "evaluator begin");
            if (viewModel.type.getValue() != 4) {//命题说话除外
                ToastUtil.showLongToast("录音进行中，请大声朗读！");
                binding.wvRecord.startAnim();
                //保持屏幕常亮
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                setTime();
                setCountDownSubmit();
            }
        }

        @Override
        public void onEndOfSpeech() {
            binding.wvRecord.stopAnim();
            Log.e(TAG, "evaluator stoped");
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }


    };

    //根据题型拼装评测文本并开始评测
    private void setEvaText() {
        // The previous session's evaluator is destroyed before the new text is built.
        if (mIse != null) {
            mIse.destroy();
        }

        String evaText = "";
        switch (viewModel.type.getValue()) {
            case 1://单音节
                // Plain form: each & becomes ",", e.g. "a&b" becomes "a,b".
                evaText += exam.getSingleSyllableContent().replace("&", ",");
                if (!StringUtils.isEmpty(exam.getSubSingleSyllablePinyin())) {
                    evaText = "<customizer: interphonic>\n";
                    String[] contents = exam.getSingleSyllableContent().split("&");
                    String[] pinyins = exam.getSubSingleSyllablePinyin().split("&");

                    // contents[i] is paired with pinyins[i], e.g. "a&b" with "pa&pb" gives the
                    // lines a, replaceU(pa), b, replaceU(pb); pinyins needs at least as many items
                    // as contents, or the indexing throws.
                    for (int i = 0; i < contents.length; i++) {

                        evaText += contents[i] + "\n" + StringUtils.replaceU(pinyins[i]) + "\n";
                    }
                    setmIse(evaText);
                    LogUtil.e("ceshipinyin" + evaText);
                } else {
                    setmIse(evaText);
                    LogUtil.e("ceshicontent" + evaText);
                }
                break;
            case 2://多音节
                // Plain form: & removed and spaces turned into commas, e.g. "学&习& 工&作" becomes
                // "学习,工作".
                evaText += exam.getMultiSyllableContent().replaceAll("&", "").replace(" ", ",");
                if (!StringUtils.isEmpty(exam.getSubMultiSyllablePinyin())) {
                    evaText = "<customizer: interphonic>\n";
                    String[] contents = exam.getMultiSyllableContent().split("& ");
                    String[] pinyins = exam.getSubMultiSyllablePinyin().split("& ");

                    // Each word's syllable pinyin is joined with "|" and passed through
                    // cleanString, e.g. entry "学&习" with "xue&xi" gives 学习 and the cleaned form of
                    // "xue|xi|".
                    for (int i = 0; i < contents.length; i++) {
                        String pinyinString = "";
                        String[] pinyinListString = pinyins[i].split("&");
                        for (int j = 0; j < pinyinListString.length; j++) {
                            pinyinString += StringUtils.replaceU(pinyinListString[j]) + "|";
                        }
                        pinyinString = StringUtils.cleanString(pinyinString);
                        evaText += contents[i].replaceAll("&", "").replace(" ", "") + "\n" + pinyinString + "\n";
                    }
                    setmIse(evaText);
                    LogUtil.e("ceshipinyin" + evaText);
                } else {
                    setmIse(evaText);
                    LogUtil.e("ceshicontent" + evaText);
                }
                break;
            case 3://短文
                // Plain essay text: & removed, then StringUtils.filterText.
                evaText = StringUtils.filterText(exam.getShortEssayContent().replace("&", ""));
                if (StringUtils.isEmpty(exam.getSubShortEssayPinyin())) {
                    setmIse(evaText);
                    LogUtil.e("ceshicontent" + evaText);
                } else {
                    evaText = "<customizer: interphonic>\n";
                    //汉字
                    String hanziStr = exam.getShortEssayContent().replaceAll("[^\\w&\u4e00-\u9fa5]", "");
                    //拼音
                    String pinyinStr = exam.getSubShortEssayPinyin().replaceAll("[^\\w&\u4e00-\u9fa5]", "");

                    // Both strings keep only word characters, & and CJK ideographs before
                    // splitting, so hanzi[i] and pinyin[i] line up item by item; pinyin needs at
                    // least as many items as hanzi.
                    String[] hanzi = hanziStr.split("&");
                    String[] pinyin = pinyinStr.split("&");

                    String essayStr = "";
                    String essayPingying = "";
                    for (int i = 0; i < hanzi.length; i++) {
                        // Items that StringUtils.isSpecialChar flags are left out of both text and
                        // pinyin.
                        if (!StringUtils.isSpecialChar(hanzi[i])) {
                            essayStr += hanzi[i];
                            essayPingying += StringUtils.replaceU(pinyin[i]) + "|";
                        }

                        // 每90个字分为一段
                        if (essayStr.length() != 0 && essayStr.length() % 90 == 0) {
                            // A chunk is flushed whenever the collected text length is a nonzero
                            // multiple of 90; with one-character items that is every 90
                            // characters, e.g. 200 characters give chunks of 90, 90 and 20, the
                            // last added after the loop.
                            LogUtil.e("essayStr" + essayStr + essayStr.length());
                            evaText += essayStr + "\n" + StringUtils.cleanString(essayPingying) + "\n";
                            essayStr = "";
                            essayPingying = "";
                        }
                    }
                    if (!StringUtils.isEmpty(essayStr)) {

                        evaText += essayStr + "\n" + StringUtils.cleanString(essayPingying) + "\n";
                    }
                    setmIse(evaText);
                    LogUtil.e("ceshipinyin" + evaText);
                }
                break;
            case 4:
                evaText = trainContent.replace("&", "");

                setmIse(evaText);
                LogUtil.e("ceshicontent" + evaText);

                break;


        }



    }

    /**
     * 设置评测参数并开始评测
     *
     * @param evaText 评测文本
     */
    private void setmIse(String evaText) {
        // Reads the ise_settings preferences, picks category and speech timeout by type, builds a
        // fresh evaluator with the shared parameters and starts it on evaText.
        SharedPreferences pref = getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        String language = pref.getString("language", "zh_cn");
        // 设置需要评测的category
        String category;

        // 读取超时时间
        String speechTimeout;
        // 设置结果等级
        String result_level = pref.getString("result_level", "complete");


        // 设置vad
        String vadBos = pref.getString("vad_bos", "210000");
        String vadEos = pref.getString("vad_eos", "210000");
        // One "category" key serves every type, so a stored value replaces all four defaults
        // alike; the same holds for speech_timeout.
        switch (viewModel.type.getValue()) {
            case 1://单音节

                category = pref.getString("category", "read_syllable");
                speechTimeout = pref.getString("speech_timeout", "240000");
                break;
            case 2://多音节
                category = pref.getString("category", "read_word");
                speechTimeout = pref.getString("speech_timeout", "150000");
                break;
            case 3://短文
                category = pref.getString("category", "read_chapter");
                speechTimeout = pref.getString("speech_timeout", "240000");
                break;
            // Topic speaking uses the essay category here as well.
            case 4:

                category = pref.getString("category", "read_chapter");
                speechTimeout = pref.getString("speech_timeout", "240000");
                break;
            default:
                category = pref.getString("category", "read_syllable");
                speechTimeout = pref.getString("speech_timeout", "240000");
                break;


        }
        if (mIse == null) {
            mIse = SpeechEvaluator.createEvaluator(this, null);
        } else {
            // A destroyed evaluator is not reused; a new one takes the parameters and the run.
            mIse.destroy();
            mIse = SpeechEvaluator.createEvaluator(this, null);
        }

        // Languages other than zh_cn and en_us leave ent unset.
        if ("zh_cn".equals(language)) {            // 设置中文评测引擎
            mIse.setParameter("ent", "cn_vip");
        }
        if ("en_us".equals(language)) {            // 设置英文评测引擎
            mIse.setParameter("ent", "en_vip");
        }
        mIse.setParameter("subject", "ise");

        mIse.setParameter("plev", "0");

        mIse.setParameter("ise_unite", "1");

        mIse.setParameter("rst", "entirety");

        mIse.setParameter("extra_ability",
                "syll_phone_err_msg;pitch;multi_dimension");

        // 设置语言
        mIse.setParameter("language", language);
        // 设置需要评测的category
        mIse.setParameter("category", category);
        mIse.setParameter("text_encoding", "utf-8");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIse.setParameter("vad_bos", vadBos);

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIse.setParameter("vad_eos", vadEos);
        // 设置最大录音时间
        mIse.setParameter("speech_timeout", speechTimeout);
        // 设置结果等级
        mIse.setParameter("result_level", result_level);

        mIse.setParameter("aue", "opus");
        // 设置音频保存路径，文件名为“ise.wav”
        mIse.setParameter("audio_format", "wav");
        // Every session uses the same ise.wav path in the app's external msc directory.
        mIse.setParameter("ise_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav");

        // No audio_source is set on this fresh evaluator, so unlike startScore this run is not fed
        // through writeAudio.
        mIse.startEvaluating(evaText, null, mEvaluatorListener);

    }

    /**
     * Section length in ms: 180000 by default (topic speaking); paper type 1 uses 105000, 80000
     * and 240000 for types 1–3, other papers 210000, 150000 and 240000; unknown types get 210000.
     */
    private void setTime() {
        long time = 180000;
        if (exam.getPaperType() == 1) {
            switch (viewModel.type.getValue()) {
                case 1:
                    time = 105000;
                    break;
                case 2:
                    time = 80000;
                    break;
                case 3:
                    time = 240000;
                    break;
                case 4:
                    break;
                default:
                    time = 210000;
                    break;
            }
        }else {
            switch (viewModel.type.getValue()) {
                case 1:
                    time = 210000;
                    break;
                case 2:
                    time = 150000;
                    break;
                case 3:
                    time = 240000;
                    break;
                case 4:
                    break;
                default:
                    time = 210000;
                    break;
            }
        }



        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // The long goes to int through its decimal string; every length here is at most
                // 240000, well within int range.
                int millis = Integer.parseInt(millisUntilFinished + "");

                binding.tvTime.setText(FormatDuration.format(millis) + "");
            }

            @Override
            public void onFinish() {
                // At zero, topic speaking submits exactly like the commit button; other sections
                // end the evaluator session so its final result advances the exam.
                if (viewModel.type.getValue() == 4) {//命题说话
                    isSubmit = true;
                    stopGetScore();
                } else {
                    mIse.stopEvaluating();
                }
                binding.tvTime.setText("00:00");
            }
        };

        countDownTimer.start();


    }

    /**
     * Same settings as setmIse but with read_chapter and 180000 ms vad defaults, applied to the
     * existing mIse, plus audio_source -1; called only by startScore before it writes recordDatas.
     */
    private void setmIseParams() {
        SharedPreferences pref = getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        String language = pref.getString("language", "zh_cn");
        // 设置需要评测的category
        String category = pref.getString("category", "read_chapter");

        // 读取超时时间
        String speechTimeout = pref.getString("speech_timeout", "240000");

        // 设置结果等级
        String result_level = pref.getString("result_level", "complete");


        // 设置vad
        String vadBos = pref.getString("vad_bos", "180000");
        String vadEos = pref.getString("vad_eos", "180000");

        if ("zh_cn".equals(language)) {            // 设置中文评测引擎
            mIse.setParameter("ent", "cn_vip");
        }
        if ("en_us".equals(language)) {            // 设置英文评测引擎
            mIse.setParameter("ent", "en_vip");
        }
        mIse.setParameter("subject", "ise");

        mIse.setParameter("plev", "0");

        mIse.setParameter("ise_unite", "1");

        mIse.setParameter("rst", "entirety");

        mIse.setParameter("extra_ability",
                "syll_phone_err_msg;pitch;multi_dimension");

        // 设置语言
        mIse.setParameter("language", language);
        // 设置需要评测的category
        mIse.setParameter("category", category);
        mIse.setParameter("text_encoding", "utf-8");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIse.setParameter("vad_bos", vadBos);

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIse.setParameter("vad_eos", vadEos);
        // 设置最大录音时间
        mIse.setParameter("speech_timeout", speechTimeout);
        // 设置结果等级
        mIse.setParameter("result_level", result_level);

        mIse.setParameter("aue", "opus");
        // 设置音频保存路径，文件名为“ise.wav”
        mIse.setParameter("audio_format", "wav");
        mIse.setParameter("ise_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav");

        // 通过写入音频流的方式评测
        mIse.setParameter("audio_source", "-1");

    }

    /**
     * Cancels and nulls only the section countdown.
     */
    private void stopCountDown() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stop, clear and release, then null so later checks see no player.
     */
    private void clearPlayer() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            player.release();
            player = null;
        }
    }

    /**
     * Both the back arrow and the back key go through this dialog; only its cancel callback
     * finishes the screen.
     */
    private void cancel() {
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setOnCancelClickListener(() -> finish());
        bottomDialog.showDialog(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so it never closes the screen without the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the player and timers; the SDK teardown shares one try, so an exception from
        // one call skips the rest of that block but not the timer cleanup after it.
        super.onDestroy();
        clearPlayer();
        stopCountDown();



        try {

            if (mIat != null) {
                mIat.cancel();
                mIat.destroy();
            }
            if (mIse != null) {
                mIse.destroy();
            }

            if (asr != null) {
                // asr.cancel drops the current session before the listener is removed.
                asr.send("asr.cancel", "{}", null, 0, 0);
                asr.unregisterListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (countDownTimerTen != null) {
            countDownTimerTen.cancel();
            countDownTimerTen = null;
        }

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

    }

    /**
     * 初始化讯飞listener
     */

    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // The init code is only logged.
            Log.e(TAG, "SpeechRecognizer init() code = " + code);
        }
    };

    /**
     * Recognition callback: final results append best_result to trainContent, asr.audio chunks go
     * into recordDatas, finish and error choose between restart, scoring and the retry dialog, and
     * other events are logged.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String logTxt = "name: " + name;

        if (name.equals("asr.partial")) {
            // 识别相关的结果回调 ; 可识别临时结果，语义结果，最终结果
            if (params == null || params.isEmpty()) {

                return;
            }
            if (params.contains("\"nlu_result\"")) {
                if (length > 0 && data.length > 0) {
                    logTxt += ", 语义解析结果：" + new String(data, offset, length);
                }
            } else if (params.contains("\"partial_result\"")) {

                logTxt += ", 临时识别结果：" + params;
            } else if (params.contains("\"final_result\"")) {

                logTxt += ", 最终识别结果：" + params;
                try {
                    JSONObject json = new JSONObject(params);
                    // e.g. finals "我说话的" then "题目是" leave trainContent "我说话的题目是"; a JSON error
                    // leaves it unchanged and the checks below still run.
                    String reslut = json.getString("best_result");
                    trainContent += reslut;
                    LogUtil.e("获取到trainContent" + trainContent);


                    System.out.println("对应的reults值 " + reslut);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Built every time, but shown only when a submitted attempt has no transcript;
                // then scoring is skipped and retry restarts the attempt.
                CommonDialog commonDialog = new CommonDialog();
                // 提交时没有识别到内容，提示重试
                if (StringUtils.isEmpty(trainContent) && isSubmit) {
                    LogUtil.e(canSubmit+"获取到trainContentcanSubmit" + trainContent);
                    commonDialog.setDailogCancelable(false);
                    commonDialog.setCancel("退出");
                    commonDialog.setConfirm("重试");
                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                    commonDialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                        @Override
                        public void onCertainButtonClick() {
                            commonDialog.dismiss();
                            // 03:00 matches the topic length; playRemind leads through the 5 s
                            // countdown to playDu, which resets the attempt state.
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
                    if (StringUtils.isEmpty(trainContent)) {
                        if (isSubmit) {
                            commonDialog.setContent("温馨提示", "没有检测到有效录音，请重试");
                            commonDialog.show(getSupportFragmentManager(), "提示");
                            return;
                        }
                    }

                }
                // With text and isSubmit, scoring starts; the later finish event calls startScore
                // too and is turned away by scoreTimes.
                if (isSubmit) {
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
        } else if (name.equals("asr.audio")) {//百度输入音频数据
            // Combines the buffer with each chunk through StringUtils.mergeArrays; a length
            // mismatch is only logged.
            recordDatas = StringUtils.mergeArrays(recordDatas, data);
            if (data.length != length) {
                MyLogger.error(TAG, "internal error: asr.audio callback data length is not equal to length param");
            }
        } else if (!name.equals("asr.finish") && !name.equals("asr.error")) {
            if (params != null && !params.isEmpty()) {
                logTxt += " ;params :" + params;
            }
            if (data != null) {
                logTxt += " ;data length=" + data.length;
            }
        } else {
            // 识别结束或出错
            CommonDialog commonDialog = new CommonDialog();
            // No text yet: a submitted attempt shows the retry dialog, an unsubmitted one restarts
            // recognition through stopGetScore. With text, a submitted attempt is scored and an
            // unsubmitted one restarts.
            if (StringUtils.isEmpty(trainContent)) {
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
            } else if (isSubmit) {
                startScore();
            } else {
                stopGetScore();
            }
        }
        LogUtil.d("百度语音输入结果" + logTxt);

    }

}
