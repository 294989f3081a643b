/*
 * Runs a timed pronunciation drill over a word list that the view model loads: wrong words when
 * type is 1, collected words otherwise, capped by the "level" preference. The index observer
 * builds the current word's parts and posts them to trainBeans, whose observer shows them and sets
 * status to 1. Status then drives a cycle in which each step advances by adding 1 when audio ends,
 * a timer finishes or a result arrives: 1 plays the reference audio, 2 counts down, 3 plays a
 * prompt tone, 4 records and evaluates, 5 plays the reference and then the recording, and 6 offers
 * next or retest. setNextView and the auto-advance timer decide whether to re-record, move on or
 * submit the report. The shared isPause flag tells pause() whether to tear everything down or
 * rerun the current step.
 */
package com.welrarel.pthxxzs.train.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.welrarel.pthxxzs.common.adapter.train.EnhancedResultAdapter;
import com.welrarel.pthxxzs.common.adapter.train.EnhancedTrainAdapter;
import com.welrarel.pthxxzs.common.bean.train.EnhancedParseContent;
import com.welrarel.pthxxzs.common.bean.train.EnhancedRequest;
import com.welrarel.pthxxzs.common.bean.train.EnhancedResultBean;
import com.welrarel.pthxxzs.common.bean.train.WordResultBean;
import com.welrarel.pthxxzs.common.bean.train.WordTrainBean;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.util.DateUtils;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.dialog.BottomDialog;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.player.FrameAnimationManager;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcEnhancendTrainBinding;
import com.welrarel.pthxxzs.train.vm.EnhancedTrainVM;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 介绍：强化训练页面
 */
@Route(path = "/train/EnhancedTrainAc")
public class EnhancedTrainAc extends RAActivity<EnhancedTrainVM, AcEnhancendTrainBinding> {
    /**
     * Parts of the current word shown in rvContent: one entry per "&"-separated piece for type 2
     * words, otherwise the word itself. Re-posting it to trainBeans restarts the current word at
     * status 1.
     */
    private ArrayList trainList;
    /**
     * Injected by ARouter and read once for "type" in initView; later replaced by a new bundle
     * that carries the report id to the report page.
     */
    @Autowired(name = "bundle")
    Bundle bundle;
    private WordTrainBean bean;
    /**
     * Size of the latest word list, compared with the index to detect the last word.
     */
    private int number;
    //1错词训练，其他为收藏词训练
    private int type;
    private EnhancedTrainAdapter trainAdapter;
    private EnhancedResultAdapter resultAdapter;
    /**
     * Auto-advance timer. It is nulled after every cancel, so null means none is pending; initView
     * creates one without starting it, and setNextTime replaces it with a started one.
     */
    private NextCountDownTimer countDownTimerNext;


    /**
     * isFirstRecord is true for the first recording after a new word or a retest; setNextView
     * clears it when that recording is correct, which forces one more recording. play is the
     * preference that decides whether status 1 plays the reference audio.
     */
    private Boolean isFirstRecord = true, play;
    /**
     * isPause is an input to pause(): every caller sets it first and then calls pause().
     * isFirstRight holds the correctness of the first recording and is written only while
     * isFirstRecord is true.
     */
    private Boolean isPause = false, isFirstRight;
    /**
     * Shared by the 2 s ready countdown and the 3 s recording limit, so pause() can cancel
     * whichever is pending.
     */
    private android.os.CountDownTimer countDownTimer;
    /**
     * Gets the result of every word that setResult closes, correct or not, in order; getReport
     * averages its scores.
     */
    public List<EnhancedResultBean> rightResult = new ArrayList<>();
    /**
     * Ids of words correct on both the first and the final recording; sent as eliminated ids in
     * the report.
     */
    public List<Integer> rightIds = new ArrayList<>();
    /**
     * Start of the session; getReport turns it into elapsed seconds.
     */
    private Date startTime;

    /**
     * Created on first use and then reused; later calls only stop and restart them.
     */
    private FrameAnimationManager.FramesAnimation framesAnimationReady, framesAnimation;
    private SimpleExoPlayer player;
    private PlayerEventListenter playerEventListenter;
    public static int[] imgPlay = {R.mipmap.ic_record_2, R.mipmap.ic_record_1};
    public static int[] imgReady = {R.mipmap.ic_dot_gray, R.mipmap.ic_dot_blue1, R.mipmap.ic_dot_blue2, R.mipmap.ic_dot_blue3};
    /**
     * Number of words to request, from the "level" preference with a default of 10, passed as a
     * string to the list requests.
     */
    private int wordNum;
    /**
     * Preferences file that setParams reads the evaluator settings from.
     */
    private static final String PREFER_NAME = "ise_settings";
    private SpeechEvaluator mIse;
    private static final int REQUEST_CODE_SETTINGS = 1;
    private boolean isPermession = false;
    /**
     * Reset to 1 for each new word and incremented by each retest tap.
     */
    private int testCount = 1;
    private String TAG = "TrainAc";

    @Override
    protected int getLayoutId() {
        return R.layout.ac_enhancend_train;
    }

    /**
     * Callbacks for evaluations started by startRecord; they toggle the recording UI and hand the
     * final result to the view model.
     */
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.d(TAG, "evaluator result :" + isLast);

            // Only the last callback carries the complete result. The status stays at 4 until the
            // resultBeans observer increments it.
            if (isLast) {
                // 评测结束，获取结果
                binding.wvRecord.stopAnim();
                binding.wvRecord.setVisibility(View.INVISIBLE);
                binding.llRecord.setVisibility(View.GONE);
                viewModel.parsing(bean.getContent(), bean.getPinyin(), bean.getSubPinyin(), bean.getType() + "", result.getResultString());
            }

        }

        @Override
        public void onError(SpeechError error) {
            // A network error as judged by StringUtils.getNetError pauses the whole flow and shows
            // the retry dialog. Every non-null error also shows its code and description; a null
            // error is only logged.
            if (error != null) {
                if (StringUtils.getNetError(error.getErrorCode())) {
                    isPause = true;
                    pause();
                    showNetError();
                }
                ToastUtil.showLongToast("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            } else {
                Log.d(TAG, "evaluator over");
            }
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d(TAG, "evaluator begin");
            binding.wvRecord.setVisibility(View.VISIBLE);
            binding.llRecord.setVisibility(View.VISIBLE);
            binding.wvRecord.startAnim();
            // Starts the 3 s limit that ends the recording.
            setRecordTime();
        }

        @Override
        public void onEndOfSpeech() {
            binding.llRecord.setVisibility(View.GONE);
            binding.wvRecord.stopAnim();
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the screen on so that a session of unattended timers and playback is not
        // interrupted by the display sleeping.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tbTitle.setTitleTxt("强化训练");
        binding.tbTitle.setLeftListener(() -> cancel());
        // 创建评测对象
        mIse = SpeechEvaluator.createEvaluator(this, null);
        type = bundle.getInt("type");
        wordNum = RAApplication.getShare().getInt("level", 10);
        play = RAApplication.getShare().getBoolean("play", true);
        startTime = DateUtils.getNowDate();
        // Not started here; it exists only so the first cancel paths have an instance to stop.
        countDownTimerNext = new NextCountDownTimer(5000, 100);
        trainAdapter = new EnhancedTrainAdapter();
        resultAdapter = new EnhancedResultAdapter();
        // Type 1 loads the error words and shows the collect checkbox; any other type loads the
        // collected words and hides it.
        if (1 == type) {
            binding.cbCollect.setVisibility(View.VISIBLE);
            viewModel.errorWordList(wordNum + "");
        } else {
            binding.cbCollect.setVisibility(View.GONE);
            viewModel.collectWordList(wordNum + "");
        }
        // Every new list restarts the drill at index 0 and updates the word count used for the
        // last-word checks.
        viewModel.wordList.observe(this, new Observer<List<WordTrainBean>>() {
            @Override
            public void onChanged(List<WordTrainBean> wordTrainBeans) {
                number = wordTrainBeans.size();
                viewModel.index.setValue(0);

            }
        });

        // Placeholder layout; the trainBeans and resultBeans observers replace it with a grid.
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Fires for a new word, a retest and the forced second recording. It shows the parts and
        // refreshes the collect state, then sets status to 1 to start the cycle.
        viewModel.trainBeans.observe(this, new Observer<List<WordTrainBean>>() {
                    @Override
                    public void onChanged(List<WordTrainBean> wordTrainBeans) {

                        // The span count equals the part count, so all parts share one row. For
                        // example, 3 parts give 3 columns.
                        binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), wordTrainBeans.size(), GridLayoutManager.VERTICAL, false));
                        binding.rvContent.setAdapter(trainAdapter);
                        trainAdapter.clear();
                        trainAdapter.addAll(wordTrainBeans);
                        trainAdapter.notifyDataSetChanged();

                        // Relies on the index observer having already set bean.
                        viewModel.collectedCheck(bean.getContent(), bean.getPinyin(), bean.getType() + "");
                        LogUtil.e("状态增加了viewModel.trainBeans");
                        viewModel.status.setValue(1);
                    }


                }

        );
        // Replaces the word parts with their per-part results in the same one-row grid, then moves
        // the status from 4 to 5.
        viewModel.resultBeans.observe(this, new Observer<List<WordResultBean>>() {
            @Override
            public void onChanged(List<WordResultBean> wordResultBeans) {
                binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), wordResultBeans.size(), GridLayoutManager.VERTICAL, false));
                binding.rvContent.setAdapter(resultAdapter);
                resultAdapter.clear();
                resultAdapter.addAll(wordResultBeans);
                resultAdapter.notifyDataSetChanged();
                // parseContent is only used for the log line below; the right or wrong check is done by
                // getRight().
                EnhancedParseContent parseContent = JSON.parseObject(StringUtils.clearJson(viewModel.resultBean.getValue().getParseResult()), EnhancedParseContent.class);
                LogUtil.e("测试结果111" + String.valueOf(isFirstRecord) + parseContent.isShengFLag() + parseContent.isYunFlag() + parseContent.isToneFlag());
                // Only the first recording's correctness is captured, so the forced second
                // recording leaves isFirstRight unchanged. A retest sets isFirstRecord again, so
                // the retest's result replaces it.
                if (isFirstRecord)
                    isFirstRight = getRight();
                LogUtil.e("测试结果111" + String.valueOf(isFirstRight));
                LogUtil.e("状态增加了viewModel.resultBeans");
                viewModel.status.setValue(viewModel.status.getValue() + 1);
            }
        });
        // Loads the word at the new index. An index at or beyond the list size loads nothing and
        // only starts the auto-advance timer.
        viewModel.index.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                if (index >= viewModel.wordList.getValue().size()) {
                    setNextTime();
                } else {
                    // Per-word state is reset before the parts are built.
                    isFirstRecord = true;
                    testCount = 1;
                    trainList = new ArrayList<>();
                    bean = viewModel.wordList.getValue().get(viewModel.index.getValue());
                    // Content and pinyin are split pairwise on "&". For example, content "A&B"
                    // with pinyin "a&b" gives two parts, each sharing the word's audio url, id and
                    // type. pinyin must split into at least as many pieces as content, otherwise
                    // pinyinSplit[i] throws.
                    if (2 == bean.getType()) {
                        String[] split = bean.getContent().split("&");
                        String[] pinyinSplit = bean.getPinyin().split("&");
                        if (split != null && split.length > 0) {
                            trainList = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                WordTrainBean part = new WordTrainBean();
                                part.setContent(split[i]);
                                part.setPinyin(pinyinSplit[i]);
                                part.setAudioUrl(bean.getAudioUrl());
                                part.setId(bean.getId());
                                part.setType(bean.getType());
                                trainList.add(part);
                            }
                        }
                    } else {
                        trainList.add(bean);
                    }
                    // Triggers the trainBeans observer, which starts status 1.
                    viewModel.trainBeans.setValue(trainList);
                }

            }
        });
        viewModel.isCollected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                binding.cbCollect.setChecked(value);
            }
        });
        // Retest reruns the current word from status 1 as a fresh first attempt and stops any
        // pending auto-advance.
        binding.ivRetest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testCount++;
                isFirstRecord = true;
                viewModel.trainBeans.setValue(trainList);
                if (countDownTimerNext != null) {
                    countDownTimerNext.cancel();
                    countDownTimerNext = null;
                }
            }
        });

        // Arrives after getReport submits the session. It opens the report with that id and closes
        // this page.
        viewModel.reportId.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer reportId) {
                bundle = new Bundle();
                bundle.putInt("id", reportId);
                intentByRouter("/train/EnhancedReportAc", bundle);
                finish();
            }
        });

        // State machine for one attempt. Every case is skipped while paused, and resuming sets the
        // same value again, so the interrupted step reruns from its start.
        viewModel.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                if (isPause) return;
                LogUtil.e("状态变化了------------" + value);
                switch (value) {
                    case 1://播放原音
                        // Re-enables the next button that setNextView disabled, so a new attempt
                        // can be advanced once.
                        binding.ivNext.setEnabled(true);
                        binding.progressbar.setProgress(0);
                        binding.tvPlay.setText("请认真听原音");
                        binding.llPlay.setVisibility(View.VISIBLE);
                        binding.llRetest.setVisibility(View.GONE);
                        binding.llReady.setVisibility(View.GONE);
                        binding.llRecord.setVisibility(View.GONE);
                        binding.llNext.setVisibility(View.GONE);
                        if (countDownTimerNext != null) {
                            countDownTimerNext.cancel();
                            countDownTimerNext = null;
                        }
                        if (null != player) {
                            player = null;
                        }
                        if (null != player && null != playerEventListenter) {
                            player.removeListener(playerEventListenter);
                        }
                        // With playback turned off, the status goes straight to 2; otherwise the
                        // player's end event advances it.
                        if (play) {
                            // A word without its own audio plays the bundled raw sound instead;
                            // otherwise the word's audio is played from the remote base path.
                            if (StringUtils.isEmpty(bean.getAudioUrl())) {
                                String audioUrl = "android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_du;
                                String[] audioUrlArray = {audioUrl};
                                play(audioUrlArray);
                            } else {
                                String audioUrl = "https://audio.example/" + bean.getAudioUrl();
                                String[] audioUrlArray = {audioUrl};
                                play(audioUrlArray);
                            }
                        } else {
                            LogUtil.e("状态增加了播放范音（跳过）");
                            viewModel.status.setValue(viewModel.status.getValue() + 1);
                        }
                        break;
                    // Shows the ready animation, and the 2 s countdown then moves the status to 3.
                    case 2://开始录音准备1.2.3
                        binding.llPlay.setVisibility(View.GONE);
                        binding.llRetest.setVisibility(View.GONE);
                        binding.llReady.setVisibility(View.VISIBLE);
                        binding.llRecord.setVisibility(View.GONE);
                        binding.llNext.setVisibility(View.GONE);
                        startAnimReady(imgReady, binding.ivReady);
                        setCountDownReady(2000);
                        break;

                    // Plays the prompt tone; when it ends the status moves to 4.
                    case 3:
                        binding.llPlay.setVisibility(View.GONE);
                        binding.llRetest.setVisibility(View.GONE);
                        binding.llReady.setVisibility(View.GONE);
                        binding.llRecord.setVisibility(View.INVISIBLE);
                        binding.llNext.setVisibility(View.GONE);
                        String promptToneUrl = "android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_du;
                        String[] promptToneUrlArray = {promptToneUrl};
                        play(promptToneUrlArray);
                        break;

                    // llRecord is made INVISIBLE rather than GONE so it keeps its space until
                    // onBeginOfSpeech shows it.
                    case 4:
                        binding.llPlay.setVisibility(View.GONE);
                        binding.llRetest.setVisibility(View.GONE);
                        binding.llReady.setVisibility(View.GONE);
                        binding.llPause.setVisibility(View.GONE);
                        binding.llRecord.setVisibility(View.INVISIBLE);
                        binding.llNext.setVisibility(View.GONE);
                        // Nothing here advances the status; it moves on only once the evaluation
                        // result reaches resultBeans.
                        startRecord();
                        break;
                    // Queues the reference audio and then the user's recording in one playlist;
                    // the end of the playlist moves the status to 6.
                    case 5:
                        binding.tvPlay.setText("请听一下对比音");
                        binding.llPlay.setVisibility(View.VISIBLE);
                        binding.llRetest.setVisibility(View.GONE);
                        binding.llReady.setVisibility(View.GONE);
                        binding.llRecord.setVisibility(View.GONE);
                        binding.llNext.setVisibility(View.GONE);
                        // Same file that setParams passes as ise_audio_path, so this is the
                        // recording just made.
                        String url = UIUtils.getContext().getExternalFilesDir("msc").getAbsolutePath() + "/" + "ise.wav";
                        binding.tvPlay.setText("请听一下对比音频");
                        // Without reference audio nothing is played, not even the recording, and
                        // the status moves straight to 6.
                        if (StringUtils.isEmpty(bean.getAudioUrl())) {
                            viewModel.status.setValue(viewModel.status.getValue() + 1);
                        } else {
                            String audioUrl = "https://audio.example/" + bean.getAudioUrl();
                            String[] audioUrlArray = {audioUrl, url};
                            play(audioUrlArray);
                        }


                        break;
                    case 6:
                        //显示下一个与重测
                        binding.llPlay.setVisibility(View.GONE);
                        binding.llReady.setVisibility(View.GONE);
                        binding.llRecord.setVisibility(View.GONE);
                        binding.llNext.setVisibility(View.VISIBLE);
                        binding.llRetest.setVisibility(View.VISIBLE);

                        // The label is changed only on the last word. A correct first recording
                        // still leads to a second recording, so it keeps the next label; any other
                        // case shows the report label.
                        if (viewModel.index.getValue() >= number - 1) {
                            Boolean flag = getRight();
                            if (isFirstRecord && flag) {
                                binding.tvNext.setText("下一个");
                            } else {
                                binding.tvNext.setText("查看报告");
                            }
                        }
                        // Starts the 5 s auto-advance that acts as if next had been pressed.
                        setNextTime();
                        break;
                }
            }
        });

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // setNextView disables this button until status 1 enables it again, so repeated
                // taps cannot skip words.
                setNextView();
            }
        });
        binding.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state after the tap decides whether the word is added to or removed
                // from the collection.
                if (binding.cbCollect.isChecked()) {
                    viewModel.collected(bean.getContent(), bean.getPinyin(), bean.getSubPinyin(), bean.getType() + "", bean.getAudioUrl());
                } else {
                    viewModel.collectedDelete(bean.getContent(), bean.getPinyin(), bean.getSubPinyin(), bean.getType() + "", bean.getAudioUrl());
                }

            }
        });
        binding.tvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag before pause() reads it, so the same tap pauses or resumes.
                isPause = !isPause;
                pause();

            }
        });
        binding.ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPause = !isPause;
                pause();
            }
        });
    }

    /**
     * Parses the current result. With children, it is true only when every child passes the
     * initial, final and tone flags; once a child fails, the flag stays false. For example,
     * children (T,T,T) and (T,F,T) give false. Without children, the top-level flags decide.
     */
    private boolean getRight() {
        Boolean flag = true;
        EnhancedParseContent parseContent = JSON.parseObject(StringUtils.clearJson(viewModel.resultBean.getValue().getParseResult()), EnhancedParseContent.class);

        if (parseContent.getChild() != null) {
            for (EnhancedParseContent.ChildBean child : parseContent.getChild()) {
                if (flag) {
                    flag = child.isShengFLag() && child.isYunFlag() && child.isToneFlag();
                }
            }
        } else {
            flag = parseContent.isShengFLag() && parseContent.isYunFlag() && parseContent.isToneFlag();
        }
        return flag;
    }

    /**
     * A wrong result closes the word and moves on. A correct first recording is repeated once with
     * isFirstRecord cleared. A correct second recording closes the word and moves on. Moving on
     * from the last word submits the report instead of raising the index.
     */
    private void setNextView() {

        binding.ivNext.setEnabled(false);
        Boolean flag = getRight();
        if (!flag) {
            // With 10 words, indexes 0 to 8 move to the next word and index 9 submits the report.
            if (viewModel.index.getValue() < viewModel.wordList.getValue().size() - 1) {
                setResult();
                viewModel.index.setValue(viewModel.index.getValue() + 1);
                binding.progressbar.setProgress(0);
            } else {
                setResult();
                getReport();
            }
            if (countDownTimerNext != null) {
                countDownTimerNext.cancel();
                countDownTimerNext = null;
            }
        } else {
            if (isFirstRecord) {
                isFirstRecord = false;
                // Reruns the same word as a second attempt; status 1 cancels the pending
                // auto-advance timer.
                viewModel.trainBeans.setValue(trainList);
            } else {
                if (viewModel.index.getValue() < viewModel.wordList.getValue().size() - 1) {
                    setResult();
                    viewModel.index.setValue(viewModel.index.getValue() + 1);
                    binding.progressbar.setProgress(0);
                } else {
                    setResult();
                    getReport();
                }
                if (countDownTimerNext != null) {
                    countDownTimerNext.cancel();
                    countDownTimerNext = null;
                }
            }
        }
    }

    /**
     * Builds and submits the session report. It carries elapsed seconds (0 if the dates cannot be
     * parsed), eliminated ids if any, every closed result re-serialised as a JSON list, the
     * average score, the number of words reached and the list type.
     */
    private void getReport() {
        EnhancedRequest request = new EnhancedRequest();
        int time = 0;
        Double score = 0.0;
        try {
            time = DateUtils.dateBetweenSecond(startTime, DateUtils.getNowDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!rightIds.isEmpty()) {
            request.setEliminatedWordsIds(rightIds.toArray(new Integer[rightIds.size()]));
        }
        List<EnhancedParseContent> parseResult = new ArrayList<>();
        for (EnhancedResultBean entity : rightResult) {
            EnhancedParseContent parseContent = JSON.parseObject(StringUtils.clearJson(entity.getParseResult()),
                    EnhancedParseContent.class);
            parseResult.add(parseContent);
            score = score + entity.getTotalScore();
        }
        Gson gson = new Gson();
        String resultJson = gson.toJson(parseResult);
        request.setParseResult(resultJson);
        // Averages over the closed results; for example, 80, 90 and 70 give 240 / 3 = 80. A zero
        // sum is sent as is, which also covers an empty list where the division would give NaN.
        if (score > 0) {
            request.setTotalScore(score / parseResult.size());
        } else {
            request.setTotalScore(score);
        }
        // Counts words reached rather than words closed; finishing at index 9 sends 10.
        request.setWordsNumber(viewModel.index.getValue() + 1);
        request.setTrainTimes(time);
        request.setType(type);
        viewModel.enhancedTrain(request);
    }


    /**
     * Builds the evaluator input. With subPinyin, it is a "<customizer: interphonic>" header line,
     * then the content, then the pinyin line. For type 2 words, each "&" piece of subPinyin passes
     * through replaceU, the pieces are joined with "|" and passed through cleanString, and "&" is
     * removed from the text.
     */
    private void startRecord() {

        String content = bean.getContent();
        String request = "<customizer: interphonic>";
        request += "\n" + bean.getContent();
        if (2 != bean.getType()) {
            content = content.replace("&", "");
            if (!StringUtils.isEmpty(bean.getSubPinyin())) {
                request += "\n" + StringUtils.replaceU(bean.getSubPinyin()) + "\n";
            }
        } else {
            if (!StringUtils.isEmpty(bean.getSubPinyin())) {
                String[] pinyin = bean.getSubPinyin().split("&");
                String result = "";
                for (int i = 0; i < pinyin.length; i++) {
                    result += StringUtils.replaceU(pinyin[i]) + "|";
                }
                result = StringUtils.cleanString(result);
                request = request.replace("&", "") + "\n" + result + "\n";
            }

        }
        // Must run before startEvaluating; it also creates mIse if it is null.
        setParams();
        if (!StringUtils.isEmpty(bean.getSubPinyin())) {
            LogUtil.e("subPinyin" + request);
            mIse.startEvaluating(request, null, mEvaluatorListener);
        } else {
            LogUtil.e("pinyin" + content);
            mIse.startEvaluating(content, null, mEvaluatorListener);
        }

    }

    /**
     * The frame data is set once at creation, so later calls restart the same animation on the
     * first ImageView given.
     */
    private void startAnimPlay(int[] files, ImageView show) {
        if (framesAnimation != null) {
            framesAnimation.stop();
            framesAnimation.start();
        } else {
            framesAnimation = FrameAnimationManager.getInstance().createFramesAnimation();
            if (framesAnimation.isRunning()) {
                LogUtil.e(TAG + "startAnimation animation is running");
                framesAnimation.stop();
            }
            framesAnimation.setFrameData(show, files, 4, true);
            framesAnimation.start();
            LogUtil.e(TAG + "startAnimation  start() ");
        }
    }

    /**
     * Same lazy create-or-restart pattern as startAnimPlay, for the ready indicator.
     */
    private void startAnimReady(int[] files, ImageView show) {
        if (framesAnimationReady != null) {
            framesAnimationReady.stop();
            framesAnimationReady.start();
        } else {
            framesAnimationReady = FrameAnimationManager.getInstance().createFramesAnimation();
            if (framesAnimationReady.isRunning()) {
                LogUtil.e(TAG + "startAnimation animation is running");
                framesAnimationReady.stop();
            }
            framesAnimationReady.setFrameData(show, files, 4, true);
            framesAnimationReady.start();
            LogUtil.e(TAG + "startAnimation  start() ");
        }
    }

    /**
     * onPause always sets isPause, so every return to the foreground resumes the current step,
     * including one the user had paused by hand.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            isPause = false;
            pause();
            LogUtil.e("chognxinjinru----------暂停了");
        }
        LogUtil.e("chognxinjinru暂停了");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page stops playback, evaluation and timers.
        isPause = true;
        pause();
        LogUtil.e("暂停了");
    }


    /**
     * The branch is chosen by isPause, which callers set first. Pausing stops the player,
     * evaluation and both timers and shows the pause panel. Resuming sets status to its current
     * value; LiveData dispatches even an unchanged value, so the current step reruns.
     */
    private void pause() {
        if (isPause) {
            if (null != player) {
                player.stop();
                player.release();
            }
            if (mIse.isEvaluating()) {
                mIse.cancel();
            }
            if (countDownTimerNext != null) {
                countDownTimerNext.cancel();
                countDownTimerNext = null;
                // The auto-advance progress starts over because the timer itself is discarded.
                binding.progressbar.setProgress(0);
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            clearPlayer();
            binding.wvRecord.setVisibility(View.INVISIBLE);
            binding.wvRecord.stopAnim();
            if (null != mIse) {
                mIse.stopEvaluating();
            }
            binding.tvStop.setText("继续训练");
            binding.llPause.setVisibility(View.VISIBLE);
            binding.llControl.setVisibility(View.INVISIBLE);
        } else {
            // Re-emits the current step so its observer case runs again from the start.
            viewModel.status.setValue(viewModel.status.getValue());
            binding.tvStop.setText("暂停训练");
            binding.llControl.setVisibility(View.VISIBLE);
            binding.llPause.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a new player for each call, tearing down any previous one. All paths are queued as
     * one playlist that plays in order, so STATE_ENDED, and with it a single status increment,
     * comes after the last item.
     */
    private void play(String[] path) {
        LogUtil.e("录音" + path);
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this).build();
            for (int i = 0; i < path.length; i++) {
                MediaItem mediaItem = MediaItem.fromUri(path[i]);
                player.addMediaItem(mediaItem);
            }
            player.prepare();
            player.play();
            player.setPlayWhenReady(true);
            playerEventListenter = new PlayerEventListenter();
            player.addListener(playerEventListenter);
        } else {
            player.stop();
            player.clearMediaItems();
            player.release();
            if (playerEventListenter != null) {
                player.removeListener(playerEventListenter);
            }
            player = null;
            player = new SimpleExoPlayer.Builder(this).build();
            for (int i = 0; i < path.length; i++) {
                MediaItem mediaItem = MediaItem.fromUri(path[i]);
                player.addMediaItem(mediaItem);
            }
            player.prepare();
            player.play();
            player.setPlayWhenReady(true);
            playerEventListenter = new PlayerEventListenter();
            player.addListener(playerEventListenter);
        }
    }

    /**
     * Can be called repeatedly; it does nothing once player is null.
     */
    private void clearPlayer() {
        if (null != player) {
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
     * Ties playback to the state machine: playback start runs the playing animation, and playback
     * end advances the status by one.
     */
    private class PlayerEventListenter implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (Player.STATE_READY == state) {
                startAnimPlay(imgPlay, binding.ivPlay);
            }
            if (Player.STATE_ENDED == state) {
                LogUtil.e("状态增加了onPlaybackStateChanged end");
                player.stop();
                player.release();
                // This is how statuses 1, 3 and 5 move on after their audio.
                viewModel.status.setValue(viewModel.status.getValue() + 1);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            clearPlayer();
            // A failed source still advances the status, so a bad url skips the step instead of
            // stalling the drill.
            viewModel.status.setValue(viewModel.status.getValue() + 1);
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
                default:
                    break;
            }

        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }
    }

    /**
     * The dialog cannot be dismissed by touch. Retry clears the pause and reruns the current step,
     * and exit closes the page.
     */
    private void showNetError() {
        CommonDialog dialog = new CommonDialog();
        dialog.setConfirm("重试");
        dialog.setCancel("退出");
        dialog.setDailogCancelable(false);
        dialog.setContent("提示", "网络错误请打开网络后重试");
        dialog.setOnCancelClickListener(new CommonDialog.onCancelClickListener() {
            @Override
            public void onCancelClick() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                isPause = false;
                pause();
            }
        });
        dialog.show(getSupportFragmentManager(), "重试");
    }


    /**
     * Replaces any pending countdown, so only one ready countdown can advance the status.
     */
    private void setCountDownReady(long timeTick) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new android.os.CountDownTimer(timeTick, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                LogUtil.e("状态增加了setCountDownReady(");
                viewModel.status.setValue(viewModel.status.getValue() + 1);
            }
        }

        ;
        countDownTimer.start();
    }

    private void setRecordTime() {

        // Ends the recording after 3 seconds by stopping evaluation, which then delivers the final
        // result; kept in countDownTimer so pause() cancels it with the other timers.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                binding.wvRecord.setVisibility(View.INVISIBLE);
                binding.llRecord.setVisibility(View.GONE);
                mIse.stopEvaluating();
            }
        };
        countDownTimer.start();

    }


    /**
     * Auto-advance timer. Each 100 ms tick adds 2 to the progress bar through progressHandler, so
     * a bar with max 100 fills in about 50 ticks, the full 5 s.
     */
    public class NextCountDownTimer extends android.os.CountDownTimer {
        public NextCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            progressHandler.sendEmptyMessage(1);
        }

        @Override
        public void onFinish() {
            // On the last word, only a correct first recording goes through setNextView, which
            // forces the second recording. Any other case closes the word and submits the report
            // directly.
            if (viewModel.index.getValue() >= number - 1) {
                if (isFirstRecord) {
                    Boolean flag = getRight();
                    if (flag)
                        setNextView();
                    else {
                        setResult();
                        getReport();
                    }
                } else {
                    setResult();
                    getReport();
                }
            } else {
                // Before the last word, it behaves exactly like tapping next.
                setNextView();
            }

        }
    }

    /**
     * Also called when the index passes the end of the list, where its onFinish then submits the
     * report from the last-word branch.
     */
    private void setNextTime() {
        countDownTimerNext = new NextCountDownTimer(5 * 1000, 100);
        countDownTimerNext.start();
    }

    /**
     * Receives the timer's tick messages and advances the bar. Once the bar reaches its max, it
     * cancels and nulls the timer, and a cancelled CountDownTimer does not call onFinish.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (binding.progressbar.getMax() <= binding.progressbar.getProgress()) {
                if (countDownTimerNext != null) {
                    countDownTimerNext.cancel();
                    countDownTimerNext = null;
                }
            } else {
                binding.progressbar.setProgress(binding.progressbar.getProgress() + 2);
            }
        }

    };

    /**
     * Closes the current word. Its id is kept as eliminated only when both the first and the
     * current recording are correct, and its result is always appended for scoring. It must run
     * once per word before the index moves or the report is built.
     */
    private void setResult() {

        EnhancedParseContent parseContent = JSON.parseObject(StringUtils.clearJson(viewModel.resultBean.getValue().getParseResult()), EnhancedParseContent.class);
        LogUtil.e("测试结果" + isFirstRight + parseContent.isShengFLag() + parseContent.isYunFlag() + parseContent.isToneFlag());
        if (isFirstRight && getRight()) {
            rightIds.add(bean.getId());
            LogUtil.e("测试结果id" + bean.getId());
        }
        rightResult.add(viewModel.resultBean.getValue());
    }
    /**
     * 参数设置
     */
    private void setParams() {
        // Values stored in the preferences file override the defaults below.
        SharedPreferences pref = getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
        // 按词语类型取评测题型和超时时间
        String category;
        String init_timeout;
        // Type 2 words are evaluated as words with a 150000 timeout; type 1 and any other type are
        // evaluated as syllables with 240000.
        switch (bean.getType()) {
            case 1:
                category = pref.getString("category", "read_syllable");
                init_timeout = pref.getString("speech_timeout", "240000");
                break;
            case 2:
                category = pref.getString("category", "read_word");
                init_timeout = pref.getString("speech_timeout", "150000");
                break;

            default:
                category = pref.getString("category", "read_syllable");
                init_timeout = pref.getString("speech_timeout", "240000");
                break;
        }
        String language = pref.getString("language", "zh_cn");

        // 设置结果等级
        String result_level = pref.getString("result_level", "complete");
        // 设置前端点超时时间
        String vad_bos = pref.getString("vad_bos", "180000");
        // 设置后端点超时时间
        String vad_eos = pref.getString("vad_eos", "180000");
        // Covers an evaluator that was never created, by initialising the SDK first.
        if (null == mIse) {
            // 初始化SDK
            RAApplication.initializeMsc(this);
            this.mIse = SpeechEvaluator.createEvaluator(this, null);
        }

        // Only "zh_cn" and "en_us" set an engine; any other language leaves ent unset.
        if ("zh_cn".equals(language)) {
            mIse.setParameter("ent", "cn_vip");
        }
        if ("en_us".equals(language)) {
            mIse.setParameter("ent", "en_vip");
        }
        // 设置评测学科
        mIse.setParameter("subject", "ise");
        mIse.setParameter("plev", "0");
        mIse.setParameter("ise_unite", "1");
        mIse.setParameter("rst", "entirety");
        mIse.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");
        // 设置评测语言
        mIse.setParameter("language", language);
        // 设置题型
        mIse.setParameter("category", category);
        mIse.setParameter("text_encoding", "utf-8");
        mIse.setParameter("vad_bos", vad_bos);
        mIse.setParameter("vad_eos", vad_eos);
        mIse.setParameter("speech_timeout", init_timeout);
        mIse.setParameter("result_level", result_level);
        // 语音压缩编码
        mIse.setParameter("aue", "opus");
        // 设置录音保存格式和路径
        mIse.setParameter("audio_format", "wav");
        // Status 5 plays this recording back after the reference audio.
        mIse.setParameter("ise_audio_path", this.getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav");
    }


    /**
     * Releases the evaluator, auto-advance timer, animations and player when the page is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mIse != null) {
                mIse.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (countDownTimerNext != null) {
            countDownTimerNext.cancel();
            countDownTimerNext = null;
        }

        if (framesAnimationReady != null) {
            framesAnimationReady.stop();
            framesAnimationReady = null;
        }
        if (framesAnimation != null) {
            framesAnimation.stop();
            framesAnimation = null;
        }
        clearPlayer();

    }

    /**
     * Closes the page only through the dialog's cancel action.
     */
    private void cancel() {
        BottomDialog dialog = new BottomDialog();
        dialog.setOnCancelClickListener(() -> finish());
        dialog.showDialog(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the same confirmation dialog as the toolbar's back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
