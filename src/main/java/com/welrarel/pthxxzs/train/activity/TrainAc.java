/*
 * Shows one practice item (syllables, words or a passage) as a grid with optional pinyin, plays
 * its reference audio, and runs a timed spoken evaluation on it. The record button leads to the
 * count observer. Spending one use sets decreaseCount, which asks for microphone permission. Then
 * a prompt sound plays, a 5 s countdown runs and a beep sounds, and only then does startTrain
 * build the evaluator text and start evaluating. The final result is handed to the view model, and
 * its report opens a new screen. One shared player field serves every sound, and clearPlayer must
 * release it before another is built; previous and next move through the list by item id.
 */
package com.welrarel.pthxxzs.train.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.welrarel.pthxxzs.common.adapter.train.TrainContentAdapter;
import com.welrarel.pthxxzs.common.bean.train.TrainContent;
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
import com.welrarel.pthxxzs.common.util.ui.GridItemDecoration;
import com.welrarel.pthxxzs.common.util.ui.LoadingDialogUtil;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.databinding.AcTrainBinding;
import com.welrarel.pthxxzs.train.vm.TrainVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 训练
 */
@Route(path = "/train/TrainAc", name = "语音评测")
public class TrainAc extends RAActivity<TrainVM, AcTrainBinding> {
    /**
     * SharedPreferences file read by setParams; any key stored there overrides the per-type
     * default used for that evaluator parameter.
     */
    private static final String PREFER_NAME = "ise_settings";
    /**
     * The single ExoPlayer shared by the reference audio, the prompt sound and the beep; null
     * means nothing is loaded, and each new sound calls clearPlayer first so only one exists at a
     * time.
     */
    private SimpleExoPlayer player;
    /**
     * Attached by setPlayListener for the reference audio only, and kept in a field so clearPlayer
     * can detach it before the player is released.
     */
    private PlayerEventListenter playerEventListenter;
    private RxPermissions rxPermissions;
    private CommonDialog commonDialog;
    private static final int REQUEST_CODE_SETTINGS = 1;
    /**
     * Replaced with a fresh instance each time the train item changes; the isContent observer
     * always applies pinyin hiding to whichever instance is current.
     */
    private TrainContentAdapter trainContentAdapter = new TrainContentAdapter();
    /**
     * Created in initView, then destroyed and rebuilt for every run (startTrain nulls it so
     * setParams creates a new one), and destroyed again in onDestroy.
     */
    private SpeechEvaluator mIse;
    /**
     * Preparation countdown that runs between the prompt sound and the beep.
     */
    private CountDownTimer countDownTimer;
    /**
     * Speaking time limit, started only when the evaluator reports that speech began; when it
     * finishes it stops evaluation.
     */
    private CountDownTimer countDownTimerTime;
    private PlaybackParameters playbackParameters;
    /**
     * Becomes true once a use has been spent; from then on leaving the screen goes through a
     * confirmation dialog in cancel.
     */
    private Boolean onTrain = false;
    /**
     * Three states: null before permission is granted, so pause and resume do nothing; false while
     * a session is active; true after onPause interrupted it, which makes onResume restart from
     * the beep.
     */
    private Boolean isPause;
    private TrainList bean;
    /**
     * Injected by ARouter under the key "bundle"; initView reads "train" and "list" from it
     * without a null check, so the route must always supply it.
     */
    @Autowired(name = "bundle")
    Bundle bundle;
    /**
     * Sibling items for previous and next navigation, matched against the current item by id,
     * never by position.
     */
    private List<TrainList> list;
    int status = 0;
    /**
     * Holds playWhenReady as it was at seek-bar touch-down, so touch-up can restore it; while
     * still null, touch-up leaves playback paused.
     */
    Boolean playStatus = null;
    /**
     * Progress loop: each message refreshes the time labels and seek bar and then reposts itself
     * 500 ms later, so once started it keeps running until its messages are removed.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (player != null) {
                long progress = player.getCurrentPosition();
                long duration = player.getDuration();
                //当前进度
                binding.tvLeftPlay.setText(FormatDuration.format((int) progress));
                //总长度
                binding.tvRightPlay.setText(FormatDuration.format((int) duration));
                //更新进度条：
                // The max is reset on every tick because the duration can change once the media is
                // prepared. Durations are cast to int milliseconds.
                binding.sbSeekBar.setMax((int) player.getDuration());
                binding.sbSeekBar.setProgress((int) progress);
            }
            // Reposts with what = 1, but the message code is never checked, so any message
            // restarts the loop.
            sendEmptyMessageDelayed(1, 500);
        }
    };

    private String TAG = "TrainAc";
    /**
     * Evaluator callbacks; only the last result chunk is acted on, and onError also handles the
     * null-error end signal.
     */
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.d(TAG, "evaluator result :" + isLast);
            if (isLast) {
                binding.wvRecord.stopAnim();
                // The item id is passed as a string together with the raw result; the parsed
                // report comes back later through the trainResult observer, which opens the report
                // screen.
                viewModel.parseResult(viewModel.train.getValue().getId() + "", result.getResultString());
                binding.btnCommit.setEnabled(true);
                ToastUtil.showLongToast("评测结果正在解析，请稍后");
            }
        }

        @Override
        public void onError(SpeechError error) {
            binding.wvRecord.stopAnim();
            if (error != null) {
                if (StringUtils.getNetError(error.getErrorCode())) {
                    if (commonDialog == null || !commonDialog.isVisible()) {
                        commonDialog = new CommonDialog();
                        commonDialog.setConfirm("重试");
                        commonDialog.setCancel("退出");
                        commonDialog.setDailogCancelable(false);
                        // Cancelling the speaking timer keeps its onFinish from calling
                        // stopEvaluating while the dialog waits for a choice.
                        if (countDownTimerTime != null) {
                            countDownTimerTime.cancel();
                        }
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
                                // Retry restarts from the 5 s countdown, which ends in the beep
                                // and a fresh evaluation; no further use is spent, because
                                // decreaseCount is not called again.
                                binding.tvCountDown.setVisibility(View.VISIBLE);
                                binding.tvCountDown.setText("请准备5s");
                                setCountDown(5000);
                            }
                        });
                        commonDialog.show(getSupportFragmentManager(), "重试");
                    }
                } else {
                    ToastUtil.showLongToast("error:" + error.getErrorCode() + "," + error.getErrorDescription());
                }

            } else {
                Log.d(TAG, "evaluator over");
            }
        }

        @Override
        public void onBeginOfSpeech() {
            // The speaking limit starts here, when the evaluator detects speech, rather than at
            // the beep.
            Log.d(TAG, "evaluator begin");
            setTime();
            binding.wvRecord.startAnim();
            binding.btnCommit.setEnabled(true);

        }

        @Override
        public void onEndOfSpeech() {
            binding.wvRecord.stopAnim();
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

    @Override
    protected int getLayoutId() {
        return R.layout.ac_train;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the screen on so a recording of several minutes is not cut off by the display
        // sleeping.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Left true until the observer below has built the grid for the item, then set false.
        viewModel.dialog.setValue(true);
        // Created early so the commit button's isEvaluating check has an object; startTrain
        // replaces it before each run.
        mIse = SpeechEvaluator.createEvaluator(this, null);
        if (bundle.getSerializable("train") != null) {
            // The item is set before the observer is registered; LiveData delivers the current
            // value once the activity starts, so the first grid is still built.
            viewModel.train.setValue((TrainList) bundle.getSerializable("train"));
            bean = (TrainList) bundle.getSerializable("train");
        }
        // May be null; getCurrentIndex, addItem and subItem guard against that.
        list = (List<TrainList>) bundle.getSerializable("list");
        viewModel.train.observe(this, new Observer<TrainList>() {
            @Override
            public void onChanged(TrainList trainList) {
                // Runs for the first item and again after every previous/next step, so the
                // navigation icons and the grid always match the current item.
                setNextImg();
                trainContentAdapter = new TrainContentAdapter();
                if (!TextUtils.isEmpty(trainList.getSubjectTypeName())) {
                    binding.tbTitle.setTitleTxt(trainList.getSubjectTypeName());
                    // Type 4 gets no pinyin toggle text. Resetting isContent to false shows pinyin
                    // again for each new item, and the isContent observer applies that to the
                    // adapter just created.
                    if (4 != trainList.getSubjectTypeId()) {
                        binding.tbTitle.setRightTxt("隐藏拼音");
                    }
                    viewModel.isContent.setValue(false);
                }

                // Type 3 content and pinyin are split on "&" into one cell per unit in a 9-column
                // grid. Pinyin must have at least as many parts as the content, or
                // pinyinParts.get(i) throws.
                if (3 == trainList.getSubjectTypeId()) {
                    String pinyin = trainList.getPinyin();

                    List<String> contentParts = Arrays.asList(trainList.getSubjectContent().split("&"));
                    List<String> pinyinParts = Arrays.asList(pinyin.split("&"));
                    // Nine cells per row for type 3, one unit per cell.
                    binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 9, LinearLayoutManager.VERTICAL, false));
                    List<TrainContent> trainContentList = new ArrayList<>();
                    // split never returns null or an empty array, so this check always passes;
                    // empty content still yields one empty cell.
                    if (contentParts != null && contentParts.size() > 0) {
                        //画格子
                        for (int i = 0; i < contentParts.size(); i++) {
                            TrainContent trainContent = new TrainContent();
                            trainContent.setContent(contentParts.get(i).replace("&", ""));
                            trainContent.setPinyin(pinyinParts.get(i).replace("&", ""));
                            trainContentList.add(trainContent);
                        }
                    }
                    binding.rvContent.setAdapter(trainContentAdapter);
                    trainContentAdapter.clear();
                    trainContentAdapter.addAll(trainContentList);
                    trainContentAdapter.notifyDataSetChanged();
                    binding.rvContent.setVisibility(View.VISIBLE);
                    binding.rvContent.setBackground(null);
                    viewModel.dialog.setValue(false);
                } else {
                    // Types 1 and 2 and any other type id: a bordered grid. Type 1 splits on "&"
                    // into 6 columns, while the rest split on "& " into 3 columns with one word
                    // per cell.
                    binding.tvContent.setVisibility(View.GONE);
                    binding.rvContent.setVisibility(View.VISIBLE);
                    String pinyin = trainList.getPinyin();
                    String content = trainList.getSubjectContent();
                    LogUtil.e("content-->>>" + trainList.getSubjectContent());
                    LogUtil.e("pinyin-->>>" + trainList.getPinyin());

                    RecyclerView.ItemDecoration decoration = new GridItemDecoration.Builder(UIUtils.getContext())
                            .setHorizontalSpan(R.dimen.dp_0_5)
                            .setVerticalSpan(R.dimen.dp_0_5)
                            .setShowLastLine(true)
                            .setColorResource(R.color.color_gray999) //边框颜色
                            .build();
                    List<String> contentParts;
                    List<String> pinyinParts;
                    if (1 == trainList.getSubjectTypeId()) {
                        contentParts = Arrays.asList(content.split("&"));
                        pinyinParts = Arrays.asList(pinyin.split("&"));
                        binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 6, LinearLayoutManager.VERTICAL, false));
                    } else {
                        // For example "ba&ba& ma&ma" splits into "ba&ba" and "ma&ma"; the replace
                        // in the loop below removes the inner "&", giving the cells "baba" and
                        // "mama".
                        contentParts = Arrays.asList(content.split("& "));
                        pinyinParts = Arrays.asList(pinyin.split("& "));
                        binding.rvContent.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 3, LinearLayoutManager.VERTICAL, false));
                    }

                    List<TrainContent> trainContentList = new ArrayList<>();
                    if (contentParts != null && contentParts.size() > 0) {
                        //画格子
                        for (int i = 0; i < contentParts.size(); i++) {
                            TrainContent trainContent = new TrainContent();
                            trainContent.setContent(contentParts.get(i).replace("&", ""));
                            trainContent.setPinyin(pinyinParts.get(i).replace("&", ""));
                            trainContentList.add(trainContent);
                        }
                    }
                    // The RecyclerView survives item changes, so without this check each
                    // navigation would add another border layer.
                    if (binding.rvContent.getItemDecorationCount() == 0) {
                        binding.rvContent.addItemDecoration(decoration);
                    }
                    binding.rvContent.setAdapter(trainContentAdapter);
                    trainContentAdapter.clear();
                    trainContentAdapter.addAll(trainContentList);
                    trainContentAdapter.notifyDataSetChanged();
                    binding.rvContent.setVisibility(View.VISIBLE);
                    viewModel.dialog.setValue(false);
                }
            }
        });
        binding.tbTitle.setTitleBarListener(new TitleBarView.BtnClickListener() {
            @Override
            public void leftClick() {
                // The title bar's back arrow goes through the same confirmation logic as the
                // hardware back key.
                cancel();
            }

            @Override
            public void rightClick() {
            }

            @Override
            public void rightTvClick() {
                // isContent holds "pinyin hidden"; its observer flips the label and tells the
                // adapter.
                viewModel.isContent.setValue(!viewModel.isContent.getValue());
            }
        });
        viewModel.isContent.observe(this, pinyinHidden -> {
            binding.tbTitle.setRightTxt(viewModel.isContent.getValue() ? "显示拼音" : "隐藏拼音");
            trainContentAdapter.changeContent(viewModel.isContent.getValue());
        });
        binding.btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session continues in the count observer, not here.
                viewModel.userTrain();
            }
        });
        //提交
        binding.btnCommit.setOnClickListener(view -> {
            // Commit only acts while evaluating. Stopping ends the recording so the evaluator
            // delivers its final result to onResult, which enables the button again; outside
            // evaluation a tap does nothing.
            if (mIse.isEvaluating()) {
                ToastUtil.showLongToast("正在评测请稍后...");
                mIse.stopEvaluating();
                binding.btnCommit.setEnabled(false);
            }
        });
        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap builds a player for the item's audio, and relative audio paths get
                // a fixed base prefix. Later taps toggle play and pause, and the icon is chosen
                // from the state before the toggle.
                if (player == null) {
                    //先播放录音
                    String url = StringUtils.isHttpUrl(viewModel.train.getValue().getAudioUrl()) ? viewModel.train.getValue().getAudioUrl() : "https://edu.example/" + viewModel.train.getValue().getAudioUrl();
                    play(url);

                } else {
                    Glide.with(TrainAc.this).load(player.getPlayWhenReady() ? R.mipmap.ic_pronunciations_default : R.mipmap.ic_runtime_default).into(binding.btnPlay);
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }

            }
        });
        binding.btnNext.setOnClickListener(view -> {
            // addItem returns false when the current item is last in the list or not in it at all.
            boolean result = addItem();
            if (!result) {
                ToastUtil.showLongToast("暂无下一页");
            }
        });
        binding.btnPrevious.setOnClickListener(view -> {
            boolean result = subItem();
            if (!result) {
                ToastUtil.showLongToast("暂无上一页");
            }
        });
        viewModel.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Zero or a negative count offers only the route to the pay center. Otherwise a
                // confirmation spends one use via decreaseCount, keyed by the item's title and its
                // type id as a string.
                if (count <= 0) {
                    CommonDialog dialog = new CommonDialog();
                    dialog.setContent("您的评测次数为0,暂时不能测试");
                    dialog.setConfirm("去购买");
                    dialog.setOnCertainButtonClickListener(new CommonDialog.OnCertainButtonClickListener() {
                        @Override
                        public void onCertainButtonClick() {
                            intentByRouter("/user/PayCenterAc");
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                } else {
                    CommonDialog dialog = new CommonDialog();
                    String tip = "本次需要使用1次机会进行测试/练习，您还有" + count + "次机会是否选择继续";
                    dialog.setCancel("取消");
                    dialog.setConfirm("继续");
                    dialog.setContent(tip);
                    dialog.setOnCertainButtonClickListener(() -> {
                        viewModel.decreaseCount(viewModel.train.getValue().getSubjectTitle(), viewModel.train.getValue().getSubjectTypeId() + "");
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            }
        });
        viewModel.trainResult.observe(this, new Observer<TrainReport.DataBean>() {
            @Override
            public void onChanged(TrainReport.DataBean item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                // The screen finishes after opening the report, so going back from the report does
                // not return to a used session.
                intentByRouter("/train/TrainReportAc", bundle);
                finish();
            }
        });
        viewModel.decreaseCount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean decreased) {
                // Only a true value starts the session; false leaves the screen idle.
                if (decreased) {
                    onTrain = true;
                    permession();
                }
            }
        });

    }

    /**
     * getCurrentIndex returns -1 when the current item is not in the list, which greys out
     * previous.
     */
    private void setNextImg() {
        // With three items, index 0 greys previous and index 2 greys next. A missing item (-1)
        // greys previous but leaves next active.
        int index = getCurrentIndex();
        binding.btnPrevious.setBackground(UIUtils.getDrawable(index <= 0 ? R.mipmap.ic_previous_gray : R.mipmap.ic_previous_song_default));
        binding.btnNext.setBackground(UIUtils.getDrawable((index >= list.size() - 1) ? R.mipmap.ic_next_gray : R.mipmap.ic_next_song_default));
    }

    private void play(String url) {
        LogUtil.e("录音" + url);
        // Builds, loads, prepares and starts the player, shows the playing icon, then wires up the
        // seek bar and the event listener. setPlayListener needs the player to exist already.
        if (player == null) {

            player = new SimpleExoPlayer.Builder(this).build();
            MediaItem mediaItem = MediaItem.fromUri(url);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
            player.setPlayWhenReady(true);
            Glide.with(this).load(UIUtils.getDrawable(R.mipmap.ic_runtime_default)).into(binding.btnPlay);
            setPlayListener();
        } else {
            player.stop();
            player.clearMediaItems();
            player.release();
            if (playerEventListenter != null) {
                player.removeListener(playerEventListenter);

            }
            if (progressHandler != null) {
                progressHandler.removeCallbacksAndMessages(null);
            }
            player = null;
            new SimpleExoPlayer.Builder(this).build();
            MediaItem mediaItem = MediaItem.fromUri(url);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
            player.setPlayWhenReady(true);
            Glide.with(this).load(UIUtils.getDrawable(R.mipmap.ic_runtime_default)).into(binding.btnPlay);
            setPlayListener();

        }

    }

    /**
     * Plays the bundled prompt; when it ends the 5 s preparation countdown begins. This player is
     * not released here, but each countdown tick calls clearPlayer.
     */
    private void playRemind() {
        if (player != null) {
            clearPlayer();
        }
        // An android.resource URI built from the package name and raw resource id, so the sound
        // plays from the APK without any network access.
        String uriString = "android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_remind;
        Uri uri = Uri.parse(uriString);
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (Player.STATE_ENDED == state) {
                    binding.tvCountDown.setText("请准备5s");
                    setCountDown(5000);
                }

            }
        });
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
    }

    /**
     * Plays the beep and, once it ends, releases the player itself and starts evaluation, so
     * recording only begins after the beep is over.
     */
    private void playDu() {
        if (player != null) {
            clearPlayer();
        }
        String uriString = "android.resource://" + UIUtils.getContext().getPackageName() + "/" + R.raw.voice_du;
        Uri uri = Uri.parse(uriString);

        player = new SimpleExoPlayer.Builder(this).build();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (Player.STATE_ENDED == state) {
                    player.stop();
                    player.clearMediaItems();
                    player.release();
                    // The listener removes itself before startTrain so the released player cannot
                    // call back again.
                    player.removeListener(this);
                    player = null;
                    //开始评测
                    startTrain();
                }

            }
        });

    }

    /**
     * Builds the text sent to the evaluator. It is either the plain content, or, when sub-pinyin
     * exists, the customizer header followed by a text line and a pinyin line per segment.
     */
    private void startTrain() {
        String content = viewModel.train.getValue().getSubjectContent();
        if (null != mIse) {
            // setParams only creates an evaluator when the field is null, so nulling it here gives
            // each run a freshly configured evaluator.
            mIse.destroy();
            // setParams creates a new evaluator in place of the destroyed one.
            mIse = null;
        }
        // Text and pinyin lines per segment follow this customizer header. Without them (type 4,
        // or no sub-pinyin) the plain content is sent instead.
        String header = "<customizer: interphonic>\n";
        String peiyin = header;
        switch (viewModel.train.getValue().getSubjectTypeId()) {
            case 1:
                // The plain form turns "a&b&c" into "a,b,c". With sub-pinyin each syllable becomes
                // its own pair of lines, its pinyin passed through replaceU and paired by index.
                content = content.replace("&", ",");
                if (!StringUtils.isEmpty(viewModel.train.getValue().getSubPinyin())) {
                    String[] contents = viewModel.train.getValue().getSubjectContent().split("&");
                    String[] pinyins = viewModel.train.getValue().getSubPinyin().split("&");
                    for (int i = 0; i < contents.length; i++) {
                        peiyin = peiyin + contents[i] + "\n" + StringUtils.replaceU(pinyins[i]) + "\n";
                    }
                }
                break;
            case 2:
                // Each word's pinyin syllables are joined with "|" and passed to cleanString. For
                // example, "ba4&ba5" becomes "ba4|ba5|" before cleanString, while the word text
                // loses its "&" and spaces.
                if (!StringUtils.isEmpty(viewModel.train.getValue().getSubPinyin())) {
                    String[] contents = viewModel.train.getValue().getSubjectContent().split("& ");
                    String[] pinyins = viewModel.train.getValue().getSubPinyin().split("& ");
                    for (int i = 0; i < contents.length; i++) {
                        String pinyin = "";
                        String[] singlePinyin = pinyins[i].split("&");
                        for (int j = 0; j < singlePinyin.length; j++) {
                            pinyin = pinyin + StringUtils.replaceU(singlePinyin[j]) + "|" ;
                        }
                        pinyin = StringUtils.cleanString(pinyin);
                        String dst = contents[i].replaceAll("&","");
                        peiyin = peiyin + dst.replace(" ","") + "\n" + pinyin + "\n" ;
                    }
                }
                // Plain form: "爸&爸& 妈&妈" loses each "&" to give "爸爸 妈妈", and the space becomes a
                // comma, giving "爸爸,妈妈".
                content = content.replaceAll("&","");
                content = content.replace(" ",",");
                break;
            case 3:
                if (!StringUtils.isEmpty(viewModel.train.getValue().getSubPinyin())) {
                    // Everything except word characters, "&" and the basic CJK range is stripped
                    // from both strings, removing punctuation and spaces before splitting into
                    // units.
                    String dst = viewModel.train.getValue().getSubjectContent().replaceAll("[^\\w&\u4E00-\u9FA5]", "");
                    String pinyinex = viewModel.train.getValue().getSubPinyin().replaceAll("[^\\w&\u4E00-\u9FA5]", "");
                    dst = dst.replaceAll("[^\\w&\u4E00-\u9FA5]", "");
                    String[] contents = dst.split("&");
                    String[] pinyins = pinyinex.split("&");
                    String essayStr = "";
                    String pinyinStr = "";
                    for (int i = 0; i < contents.length; i++) {
                        // Special-char units are skipped, but pinyin is still paired by index, so
                        // skipped units also use up their pinyin slot.
                        if (!StringUtils.isSpecialChar(contents[i])) {
                            essayStr = essayStr + contents[i];
                            pinyinStr = pinyinStr + StringUtils.replaceU(pinyins[i]) + "|";
                        }
                        // Segments are flushed whenever the text length reaches a multiple of 90.
                        // With one character per unit, 200 units give segments of 90, 90 and 20
                        // (the last one flushed after the loop).
                        if (essayStr.length() != 0 && essayStr.length() % 90 == 0) {
                            LogUtil.e("essayStr" + essayStr + essayStr.length());
                            peiyin = peiyin + essayStr + "\n" + StringUtils.cleanString(pinyinStr)  + "\n";
                            essayStr = "";
                            pinyinStr = "";
                        }
                    }
                    if (!StringUtils.isEmpty(essayStr)) {
                        peiyin = peiyin + essayStr + "\n" + StringUtils.cleanString(pinyinStr) + "\n";
                    }
                }
                // The plain form removes every "&" and then applies filterText.
                content = StringUtils.filterText(content.replace("&", ""));
                break;
            // Type 4 and unknown types never add segments, so the raw content is sent unchanged.
            case 4:
            default:
                break;
        }
        // Must follow the destroy above, so that a new evaluator exists before startEvaluating is
        // called on it.
        setParams();
        // If the string is still only the header, no segment was added, so the plain content is
        // evaluated instead.
        if (header.equals(peiyin)) {
            LogUtil.e("ceshi" + content);
            mIse.startEvaluating(content, null, mEvaluatorListener);
        } else {
            mIse.startEvaluating(peiyin, null, mEvaluatorListener);
            LogUtil.e("ceshiaaaa" + peiyin);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A session interrupted by onPause restarts from the beep, skipping the prompt and
        // countdown, and is then marked active again.
        if (null != isPause && isPause) {
            ToastUtil.showLongToast("中断操作，请重新测试");
            LoadingDialogUtil.getInstance().closeLoadingDialog();
            playDu();
            isPause = false;
            Log.e(TAG, "onResume方法正在执行");
        }
    }

    /**
     * Cancels both countdowns and stops the wave animation; the evaluator is left as it is.
     */
    private void pauseTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerTime != null) {
            countDownTimerTime.cancel();
        }
        binding.wvRecord.stopAnim();
    }

    private void speed(float speed) {
        if (player != null) {
            // Sets speed with normal pitch, and only on a player that already exists; the value is
            // not reapplied to players built later.
            playbackParameters = new PlaybackParameters(speed, 1.0f);
            player.setPlaybackParameters(playbackParameters);
        }
    }

    /**
     * Linear scan by id; with duplicate ids the last match wins, and -1 is returned for a null or
     * empty list or no match.
     */
    private int getCurrentIndex() {
        int result = -1;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == viewModel.train.getValue().getId()) {
                    result = i;
                }
            }
        }
        return result;
    }

    private boolean addItem() {
        boolean success = false;
        if (list != null) {
            // The id is captured once. After switching, the loop keeps comparing against the old
            // id, so it cannot advance twice: with ids [5,7,9] and current 7, the match makes i =
            // 2 and selects 9, and then item 9 does not equal 7.
            int currentId = viewModel.train.getValue().getId();
            int i = 0;
            while (i < list.size()) {
                TrainList item = list.get(i);
                // i is incremented before the comparison, so on a match it already points at the
                // next item; the i < size test makes the last item return false.
                ++i;
                LogUtil.e(item.getId() + "当前所在的posion" + currentId + "index" + i + "size" + list.size());
                if (item.getId() == currentId && i < list.size()) {
                    viewModel.train.setValue(list.get(i));
                    // Reference audio belongs to the old item, so the player is released and the
                    // playback labels and seek bar are reset.
                    clearPlayer();
                    setNextImg();
                    Glide.with(this).load(R.mipmap.ic_pronunciations_default).into(binding.btnPlay);
                    binding.tvLeftPlay.setText("00:00");
                    binding.tvRightPlay.setText("00:00");
                    binding.sbSeekBar.setProgress(0);
                    success = true;
                }
            }
        }
        return success;
    }

    private boolean subItem() {
        boolean success = false;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                TrainList item = list.get(i);
                int previous = i - 1;
                // This compares against the live current value, which moves backward on a match,
                // so later items cannot match again. With ids [5,7,9] and current 9, the match at
                // index 2 selects 7.
                if (item.getId() == viewModel.train.getValue().getId() && previous >= 0) {
                    viewModel.train.setValue(list.get(previous));
                    clearPlayer();
                    setNextImg();
                    Glide.with(this).load(R.mipmap.ic_pronunciations_default).into(binding.btnPlay);
                    binding.tvLeftPlay.setText("00:00");
                    binding.tvRightPlay.setText("00:00");
                    binding.sbSeekBar.setProgress(0);

                    success = true;
                }
            }
        }
        return success;
    }


    private void setPlayListener() {
        // Returns true for every touch, so the SeekBar's own drag handling never runs and only the
        // release point matters. Down pauses and remembers the state; up seeks and restores it.
        binding.sbSeekBar.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //停止播放
                    case MotionEvent.ACTION_DOWN:
                        status = 1;
                        playStatus = player.getPlayWhenReady();
                        LogUtil.e("播放状态" + playStatus);
                        player.setPlayWhenReady(false);
                        break;
                    //拖动完成后回到播放状态
                    case MotionEvent.ACTION_UP:
                        //计算进度
                        float x = event.getX();
                        // Maps touch x to a time. On a 600 px bar, a release at x = 150 with an
                        // 80000 ms duration seeks to 20000 ms.
                        float clickProgress = (x / binding.sbSeekBar.getWidth()) * player.getDuration();
                        //定位到该位置
                        player.seekTo((long) clickProgress);
                        binding.sbSeekBar.setProgress((int) clickProgress);

                        if (null != playStatus) {
                            player.setPlayWhenReady(playStatus);
                        } else {
                            player.setPlayWhenReady(false);
                        }
                        // Restarts the progress loop so the labels jump to the new position at
                        // once.
                        updateProgressState();
                        break;
                }
                return true;
            }
        });
        playerEventListenter = new PlayerEventListenter();
        player.addListener(playerEventListenter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses reference audio and resets its icon.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            Glide.with(this).load(R.mipmap.ic_pronunciations_default).into(binding.btnPlay);
        }
        // Only an active session (false) is interrupted: the timers stop and the flag tells
        // onResume to restart. Null, before permission, skips this.
        if (null != isPause && !isPause) {
            pauseTimer();
            isPause = true;
        }
    }

    private void updateProgressState() {
        // Clearing pending ticks first keeps repeated calls from stacking several 500 ms loops.
        progressHandler.removeCallbacksAndMessages(null);
        progressHandler.sendEmptyMessage(1);
    }

    /**
     * Reference-audio events: errors are logged by code, playback end releases the player, and
     * every other state or play/pause change restarts the progress loop.
     */
    private class PlayerEventListenter implements Player.Listener {
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            switch (error.errorCode) {
                //source出错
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
        public void onPlaybackStateChanged(int state) {
            if (Player.STATE_ENDED == state) {
                player.setPlayWhenReady(false);
                Glide.with(TrainAc.this).load(R.mipmap.ic_pronunciations_default).into(binding.btnPlay);
                // After release the next play tap sees a null player and builds a fresh one from
                // the start.
                clearPlayer();
            } else {
                updateProgressState();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updateProgressState();
        }
    }

    public void permession() {
        // Asks for microphone access each time. Once it is granted, the speech SDK is initialised,
        // isPause becomes false so pause tracking starts, playback and record controls are hidden,
        // and the prompt sound plays.
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                RAApplication.initializeMsc(TrainAc.this);
                isPause = false;
                binding.llPlay.setVisibility(View.GONE);
                binding.tvCountDown.setVisibility(View.VISIBLE);
                binding.btnRecord.setVisibility(View.GONE);
                binding.btnCommit.setEnabled(true);
                ToastUtil.showLongToast("请在听到嘟的一声后开始朗读");
                playRemind();
            } else {
                // Denial shows a dialog about the recording permission, and the session does not
                // start.
                PermissionDialog permissionDialog = new PermissionDialog("录音");
                permissionDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    private void setParams() {
        // Stored preferences override each default. A stored category or speech_timeout therefore
        // applies to every type, replacing the per-type values below.
        final SharedPreferences pref = getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        // 根据语种选择，设置语言

        String lag = pref.getString("language", "zh_cn");
        String category = "";
        String speech_timeout = "";
        switch (viewModel.train.getValue().getSubjectTypeId()) {
            case 1:
                category = pref.getString("category", "read_syllable");
                // Type 1 allows the SDK 240000 ms, but setTime stops the run after 210000 ms, so
                // the local timer ends it first. Types 2 and 3 match at 150000 and 240000 ms.
                speech_timeout = pref.getString("speech_timeout", "240000");
                break;
            case 2:
                category = pref.getString("category", "read_word");
                speech_timeout = pref.getString("speech_timeout", "150000");
                break;
            case 3:
                category = pref.getString("category", "read_chapter");
                speech_timeout = pref.getString("speech_timeout", "240000");
                break;
            default:
                category = pref.getString("category", "read_syllable");
                speech_timeout = pref.getString("speech_timeout", "240000");
                break;
        }
        String result_level = pref.getString("result_level", "complete");
        String vad_bos = pref.getString("vad_bos", "180000");
        String vad_eos = pref.getString("vad_eos", "180000");


        // Normally null at this point, because startTrain has just destroyed the previous
        // evaluator.
        if (null == mIse) {
            // 创建评测对象
            mIse = SpeechEvaluator.createEvaluator(this, null);
        }
        // "ent" is set only for zh_cn and en_us; any other stored language leaves it unset.
        if ("zh_cn".equals(lag)) {
            mIse.setParameter("ent", "cn_vip");
        }
        if ("en_us".equals(lag)) {
            mIse.setParameter("ent", "en_vip");
        }
        mIse.setParameter("subject", "ise");
        // 设置是否返回音素结果
        mIse.setParameter("plev", "0");
        // 设置是否以汉语拼音方案的形式返回结果
        mIse.setParameter("ise_unite", "1");
        mIse.setParameter("rst", "entirety");
        mIse.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");

        // 设置朗读语种及试卷分类
        mIse.setParameter("language", lag);
        mIse.setParameter("category", category);
        mIse.setParameter("text_encoding", "utf-8");
        // 前端点静音超时时间
        mIse.setParameter("vad_bos", vad_bos);
        // 后端点静音超时时间
        mIse.setParameter("vad_eos", vad_eos);
        // 设置等待录音的时间
        mIse.setParameter("speech_timeout", speech_timeout);
        // 设置结果等级
        mIse.setParameter("result_level", result_level);
        //设置音频编码格式
        mIse.setParameter("aue", "opus");
        //音频保存类型
        mIse.setParameter("audio_format", "wav");
        //音频保存路径
        mIse.setParameter("ise_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav");
    }

    private void setCountDown(long jishi) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Ticks once a second. Each tick releases any player (which ends the prompt sound) and
        // shows whole seconds left by integer division, so 4999 ms shows 4. The finish plays the
        // beep and reveals the commit area.
        countDownTimer = new CountDownTimer(jishi, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                clearPlayer();
                binding.tvCountDown.setVisibility(View.VISIBLE);
                binding.tvCountDown.setText("请准备" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                playDu();
                binding.llCommit.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    private void setTime() {
        //初始化评测时间
        long time = 210000;
        // Speaking limits by type: 1 → 210 s, 2 → 150 s, 3 → 240 s, 4 → 180 s, anything else 210
        // s.
        switch (viewModel.train.getValue().getSubjectTypeId()) {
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
                time = 180000;
                break;
            default:
                time = 210000;
                break;
        }
        if (null != countDownTimerTime) {

            countDownTimerTime.cancel();
            countDownTimerTime = null;
        }

        countDownTimerTime = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The largest limit, 240000 ms, fits in an int, so parsing through a string cannot
                // overflow.
                int ms = Integer.parseInt(millisUntilFinished + "");
                binding.tvTime.setText("" + FormatDuration.format(ms));
            }

            @Override
            public void onFinish() {
                // Stopping ends the recording and leads to the final onResult, the same as
                // pressing commit.
                mIse.stopEvaluating();
                binding.tvTime.setText("00:00");
            }
        };
        countDownTimerTime.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Evaluator and timer teardown is wrapped so that an exception there still lets
        // clearPlayer run.
        try {
            if (null != mIse) {
                mIse.destroy();
                mIse = null;
            }
            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (null != countDownTimerTime) {
                countDownTimerTime.cancel();
                countDownTimerTime = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearPlayer();
    }


    /**
     * Does nothing when no player exists. Otherwise it stops and releases the player, detaches the
     * seek-bar touch handler (which reads the player), removes the event listener, stops the
     * progress loop and clears the field.
     */
    private void clearPlayer() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            player.release();
            binding.sbSeekBar.setProgress(0);
            binding.sbSeekBar.setOnTouchListener(null);
            if (playerEventListenter != null) {
                player.removeListener(playerEventListenter);

            }
            if (progressHandler != null) {
                progressHandler.removeCallbacksAndMessages(null);
            }
            player = null;
        }
    }

    private void cancel() {
        // Before a use is spent the screen just closes; afterwards the bottom dialog's cancel
        // action is what finishes it.
        if (onTrain) {
            BottomDialog dialog = new BottomDialog();
            dialog.setOnCancelClickListener(() -> {
                finish();
            });
            dialog.showDialog(this);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed and routed through cancel, so it follows the same confirmation rule as
        // the title bar arrow.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
