/*
 * Shows one course's detail page with a video player, a chapter list and an HTML description, and
 * gates playback on whether the course is free or paid. onCreate asks LearnItemVM for the course
 * by id, and the courseDetail observer rebuilds everything from each result: initVideoData sets
 * isPay and publishes the file lists, then the header, price views, description and chapter
 * adapter are filled. A chapter click plays from the full list when paid, starts the trial list
 * when the chapter allows it, or else shows the pay overlay. The introduction and catalogue tabs
 * switch views through the view model's type value, and a return from the order page with result
 * 94 fetches the course again.
 */
package com.welrarel.pthxxzs.learn.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welrarel.pthxxzs.common.adapter.learn.CourseDetailAdapter;
import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.util.Constant;
import com.welrarel.pthxxzs.common.util.ToastUtil;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.ui.AndroidBug5497Workaround;
import com.welrarel.pthxxzs.common.util.ui.ScreenRotateUtils;
import com.welrarel.pthxxzs.common.util.ui.UIUtils;
import com.welrarel.pthxxzs.learn.R;
import com.welrarel.pthxxzs.learn.databinding.AcLearnItemBinding;
import com.welrarel.pthxxzs.learn.player.ItemGSYVideoPlayer;
import com.welrarel.pthxxzs.learn.vm.LearnItemVM;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频服务课程详情页面
 */

@Route(path = "/learn/LearnDetailPlayerAc")
public class LearnItemPlayAc extends GSYBaseActivityDetail<ItemGSYVideoPlayer> implements ScreenRotateUtils.OrientationChangeListener {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it.
     */
    AcLearnItemBinding binding;
    /**
     * Starts as the "bundle" extra from the launching intent, then is replaced by goPay with the
     * bundle sent to the order page.
     */
    private Bundle bundle;
    /**
     * Created directly rather than through a provider; its courseDetail, urls, tryUrls,
     * fileInfoList and type values carry the state shared by the methods below.
     */
    LearnItemVM viewModel;
    /**
     * 播放地址
     */
    private List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> urls = new ArrayList<>();
    /**
     * The playback lists actually used are viewModel.urls and viewModel.tryUrls, filled in
     * initVideoData.
     */
    private List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> tryUrls = new ArrayList<>();
    /**
     * 判断是否付费
     */
    Boolean isPay = false;
    /**
     * Starts as an empty adapter and is replaced with a configured one on every courseDetail
     * emission.
     */
    private CourseDetailAdapter courseDetailAdapter;
    /**
     * Only its visibility is checked in the trial progress listener; while it is null that
     * listener always pauses and shows the pay overlay.
     */
    private CommonDialog commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding = AcLearnItemBinding.inflate(getLayoutInflater());
        viewModel = new LearnItemVM();
        setContentView(binding.getRoot());
        // Needs the intent extras to hold a nested "bundle"; the course id inside it is read just
        // below.
        bundle = getIntent().getExtras().getBundle("bundle");
        // An id of 0 skips the request, so courseDetail never emits and the page stays unfilled.
        if (bundle.getInt("id") != 0) {
            viewModel.getCourse(bundle.getInt("id"));
        }

        binding.tbTitle.setLeftListener(() -> finish());
        courseDetailAdapter = new CourseDetailAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        // Runs again after every refetch, so the order matters: initVideoData must set isPay and
        // the lists before the pay views are hidden and before clicks look up viewModel.urls.
        viewModel.courseDetail.observe(this, courseDetail -> {
            initVideoData();
            initVideo();
            if (isPay) {
                binding.llPay.setVisibility(View.GONE);
                binding.tvPrice.setVisibility(View.GONE);
                binding.tvPriceOld.setVisibility(View.GONE);
            }
            Glide.with(this).load(courseDetail.getPictureUrl()).into(binding.ivImg);
            binding.tbTitle.setTitleTxt(courseDetail.getCourseTitle());
            binding.tvPayPrice.setText("" + courseDetail.getCoursePrice());
            binding.tvPrice.setText("¥" + courseDetail.getCoursePrice());
            binding.tvPriceOld.setText("原价" + courseDetail.getOriginalPrice());
            binding.tvPriceOld.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            binding.tvTitle.setText(courseDetail.getCourseTitle());
            binding.tvLittleTitle.setText(courseDetail.getSubtitle());
            binding.tvNum.setText(courseDetail.getCourseNumber() + "课时");
            setWebView(courseDetail.getDescription());
            // The adapter is given the free flag, the paid flag and a Handler bound to the main
            // thread, and is reattached so stale chapters from an earlier emission are dropped.
            courseDetailAdapter = new CourseDetailAdapter(courseDetail.getFreeOrNot(), courseDetail.isPayOrNot(), new Handler());
            binding.rvList.setAdapter(courseDetailAdapter);
            // The size is set before the items are added, so the adapter knows the chapter count
            // when the rows arrive.
            courseDetailAdapter.setSize(courseDetail.getCourseChapterList().size());
            courseDetailAdapter.addAll(courseDetail.getCourseChapterList());
            courseDetailAdapter.notifyDataSetChanged();
            courseDetailAdapter.setOnClickPlay(new CourseDetailAdapter.OnClickPlayLisenter() {
                @Override
                public void clickPlay(String path, String title, int canTry) {
                    binding.nvContent.setScrollY(0);
                    // 9999 marks "not found". For a paid course whose clicked path equals the
                    // fileUrl at index 2 of viewModel.urls, position becomes 2 and that item
                    // plays; if the path appears twice, the later index wins.
                    Integer position = 9999;
                    // The player list entries keep the chapter's relative path, as the adapter does.
                    for (int i = 0; i < viewModel.urls.getValue().size(); i++) {
                        if (path.equals(viewModel.urls.getValue().get(i).getFileUrl())) {
                            position = i;
                        }
                    }
                    //已付费且文件在播放列表中则直接播放
                    if (position != 9999 && isPay) {
                        //开始播放其他视频
                        binding.detailPlayer.playClickItem(position);
                        ToastUtil.showLongToast("开始播放" + title);
                        showPlay();
                    } else {
                        // Reached when the course is unpaid or the path is not in the list: a
                        // chapter marked canTry == 1 switches the player to the trial list, any
                        // other value shows the pay overlay.
                        if (canTry == 1) {
                            showPlay();
                            ToastUtil.showLongToast("开始播放试看视频" + title);
                            setTry();
                        } else {
                            showDialog();
                        }
                    }
                }
            });
        });
        binding.rbIntroductory.setOnClickListener(v -> {
            viewModel.introductory();
        });
        binding.rbCatalogue.setOnClickListener(v -> {
            viewModel.catalogue();
        });
        viewModel.type.observe(this, s -> {
            if ("introductory".equals(s)) {
                binding.llIntroductory.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.GONE);
                binding.detailPlayer.onVideoPause();
                binding.detailPlayer.setVisibility(View.GONE);
                // The player pause is followed by a pause of the shared GSYVideoManager when the
                // player no longer reports the playing state.
                if (binding.detailPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING) {
                    GSYVideoManager.onPause();
                }
            } else {
                binding.llIntroductory.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
                binding.detailPlayer.setVisibility(View.VISIBLE);
                // Coming back to the catalogue resumes a paused video; any state other than paused
                // or playing builds and starts the player again from the first item.
                int state = binding.detailPlayer.getCurrentState();
                if (state == GSYVideoView.CURRENT_STATE_PAUSE) {
                    GSYVideoManager.onResume();
                } else if (state != GSYVideoView.CURRENT_STATE_PLAYING) {
                    setPlayerInfo();
                }
            }
        });
        binding.btnPay.setOnClickListener(v -> goPay());
    }

    /**
     * 展示播放器
     */
    final void showPlay() {
        binding.llTry.setVisibility(View.INVISIBLE);
        binding.detailPlayer.setVisibility(View.VISIBLE);
        binding.ivImg.setVisibility(View.INVISIBLE);
    }

    /**
     * 展示弹窗
     */
    final void showDialog() {
        // Marks the trial as finished on the player; setPlayerInfo clears this flag again when it
        // rebuilds the player.
        binding.detailPlayer.isTryFinish = true;
        // Requires courseDetail to hold a value, which it does once any chapter click has been
        // possible.
        binding.tvPriceTry.setText("支付" + viewModel.courseDetail.getValue().getCoursePrice() + "元即可观看所有视频");
        binding.llTry.setVisibility(View.VISIBLE);
        binding.btnPayTry.setOnClickListener(v -> goPay());
        binding.detailPlayer.onVideoPause();
        // The player leaves fullscreen first so the inline pay overlay is not covered.
        binding.detailPlayer.onBackFullscreen();
        binding.detailPlayer.setVisibility(View.INVISIBLE);
        binding.ivImg.setVisibility(View.INVISIBLE);
    }

    /**
     * 跳转购买
     */
    private void goPay() {
        // A new Bundle replaces the field, so the launch extras read in onCreate are no longer
        // held here.
        bundle = new Bundle();
        bundle.putSerializable("bean", viewModel.courseDetail.getValue());
        // Started for a result with Constant.PAY as the request code; onActivityResult then checks
        // the result code.
        ARouter.getInstance().build("/learn/CourseOrderAc").withBundle("bundle", bundle).navigation(this, Constant.PAY);
    }

    /**
     * 构建播放器
     */
    private void setPlayerInfo() {
        binding.detailPlayer.isTryFinish = false;
        // Loads viewModel.urls from index 0, so an unpaid course gets the trial list and a paid
        // one the full list.
        binding.detailPlayer.setUp(viewModel.urls.getValue(), true, 0);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.bg_order);
        // The inline player hides its back button; onEnterFullscreen shows it again on the
        // fullscreen player.
        getGSYVideoPlayer().getBackButton().setVisibility(View.GONE);
        binding.detailPlayer.setThumbImageView(imageView);
        resolveNormalVideoUI();
        binding.detailPlayer.setIsTouchWiget(true);
        binding.detailPlayer.setRotateViewAuto(true);
        binding.detailPlayer.setLockLand(false);
        binding.detailPlayer.setShowFullAnimation(false);
        binding.detailPlayer.setAutoFullWithSize(false);
        binding.detailPlayer.setVideoAllCallBack(this);
        // Locking the screen disables the base class's orientation handling, and unlocking enables
        // it again.
        binding.detailPlayer.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        });
        binding.detailPlayer.setGSYStateUiListener(state -> {
            LogUtil.e("5播放状态改变！！！！" + state);
        });
        binding.detailPlayer.startPlayLogic();
    }

    /**
     * 根据url匹配到文件
     */
    private CourseDetail.CourseChapterListBean.FileReferenceInfoListBean getFileByUrl(String url) {
        // Rebuilds each full address with the same prefix used in initVideoData; the last match
        // wins and null is returned when nothing matches.
        CourseDetail.CourseChapterListBean.FileReferenceInfoListBean matchedFile = null;
        for (CourseDetail.CourseChapterListBean.FileReferenceInfoListBean file : viewModel.fileInfoList.getValue()) {
            String fullUrl = "https://media.example/" + file.getFileUrl();
            if (fullUrl.equals(url)) {
                matchedFile = file;
            }
        }
        return matchedFile;
    }

    /**
     * 试看监听 isPay判断是否是付费
     */
    final void setTry() {
        if (!isPay || viewModel.tryUrls.getValue() != null) {
            // Replaces the loaded list with the trial list from index 0, so chapter indexes used
            // for paid playback do not apply while a trial plays.
            binding.detailPlayer.setUp(viewModel.tryUrls.getValue(), true, 0);
            binding.detailPlayer.startPlayLogic();
            binding.detailPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                LogUtil.e("播放进度" + progress + "缓冲进度" + secProgress + "当前播放位置" + currentPosition + "总时长" + duration);
                // Once the reported position passes 180000, the video is paused and the pay
                // overlay is shown, unless commonDialog is currently visible.
                if (currentPosition > 180000) {
                    if (commonDialog == null || !commonDialog.isVisible()) {
                        binding.detailPlayer.onVideoPause();
                        showDialog();
                    }
                }
            });
        }
    }

    /**
     * 显示标题
     */
    private void resolveNormalVideoUI() {
        binding.detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        // The second callback argument is cast to the fullscreen player so its back button can be
        // shown.
        GSYVideoPlayer gsyVideoPlayer = (GSYVideoPlayer) objects[1];
        gsyVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public ItemGSYVideoPlayer getGSYVideoPlayer() {
        return binding.detailPlayer;
    }

    /**
     * 填充播放数据
     */
    private void initVideoData() {
        // A free course (freeOrNot == 1) or one already paid counts as paid; nothing here sets
        // isPay back to false.
        if (viewModel.courseDetail.getValue().getFreeOrNot() == 1) {
            isPay = true;
        } else {
            if (viewModel.courseDetail.getValue().isPayOrNot()) {
                isPay = true;
            }
        }
        List<CourseDetail.CourseChapterListBean> list = viewModel.courseDetail.getValue().getCourseChapterList();
        List<GSYVideoModel> mList = new ArrayList<>();
        List<GSYVideoModel> fList = new ArrayList<>();
        List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> infoList = new ArrayList<>();
        List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> tryList = new ArrayList<>();
        for (CourseDetail.CourseChapterListBean item : list) {
            for (CourseDetail.CourseChapterListBean.FileReferenceInfoListBean fileReferenceInfoListBean : item.getFileReferenceInfoList()) {
                LogUtil.e(fileReferenceInfoListBean.getFileName());
                String url = "https://media.example/" + fileReferenceInfoListBean.getFileUrl();
                GSYVideoModel videoModel = new GSYVideoModel(url, fileReferenceInfoListBean.getFileName());
                // The first file of the whole course always enters the trial list, followed by
                // every file whose shotView is 1. For files A (0), B (1) and C (0), the trial list
                // is [A, B] and the full list is [A, B, C].
                if (fileReferenceInfoListBean.getShotView() == 1 || fList.isEmpty() || fList.size() <= 0) {
                    fList.add(videoModel);
                    tryList.add(fileReferenceInfoListBean);
                }
                infoList.add(fileReferenceInfoListBean);
                mList.add(videoModel);
            }
        }
        // The flattened file list is published with the play lists: the full one only for a paid
        // course, else the trial one, so an unpaid course can only play its trial files.
        viewModel.fileInfoList.setValue(infoList);
        viewModel.urls.setValue(isPay ? infoList : tryList);
        viewModel.tryUrls.setValue(tryList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request returning result code 94 refetches the course by its current id, so the
        // observer recomputes isPay and the lists.
        if (resultCode == 94) {
            viewModel.getCourse(viewModel.courseDetail.getValue().getId());
        }
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return null;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public void orientationChange(int rotation) {

    }

    private void setWebView(String message) {
        // Runs on every courseDetail emission, so portrait lock, the layout workaround, ARouter
        // injection and these settings are applied again after each refetch.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AndroidBug5497Workaround.assistActivity(this);
        ARouter.getInstance().inject(this);
        WebSettings mWebSettings = binding.wvContent.getSettings();
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // 不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        // 设置文件编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        // 本地跨域访问限制
        mWebSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        mWebSettings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        // 是否允许通过file url加载的Javascript读取全部内容，包括cookie和本地文件，默认值 false
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // Text is drawn at 300 percent of the normal size.
        mWebSettings.setTextZoom(300);
        // The view model loads the course description into the WebView configured above.
        viewModel.initWebView(binding.wvContent, message);
    }
}
