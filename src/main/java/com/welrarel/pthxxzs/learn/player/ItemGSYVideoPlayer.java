/*
 * Extends the standard GSY player to play an ordered list of course chapter files one at a time,
 * keeping the list and the current index as shared state. The public setUp overloads fill in
 * defaults and reach one protected setUp. That setUp records the list, index and headers, builds
 * the stream address from a fixed base plus the entry's file url, and shows the file name as the
 * title. Automatic completion advances through playNext, which reuses the same setUp. cloneParams
 * carries the list and index to a new player such as the fullscreen one, so titles stay in step.
 */
package com.welrarel.pthxxzs.learn.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;

public class ItemGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Replaced wholesale by setUp and shared by reference with any player filled through
     * cloneParams.
     */
    protected List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> itemList = new ArrayList<>();

    /**
     * Index into itemList of the file now loaded: setUp sets it, playNext increments it, and the
     * title, completion and loading-state checks all read it.
     */
    protected int mPlayPosition;

    /**
     * While true, touchDoubleUp swallows double taps instead of passing them to the base player.
     */
    public boolean isTryFinish = false; //是否可以试看结束

    public ItemGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ItemGSYVideoPlayer(Context context) {
        super(context);
    }

    public ItemGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shortest form: no cache directory, a fresh empty header map and changeState true, with each
     * overload adding one argument.
     */
    public boolean setUp(List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> url, boolean cacheWithPlay, int defaultUrlMapIndex) {

        return setUp(url, cacheWithPlay, defaultUrlMapIndex, null, new HashMap<String, String>());
    }

    public boolean setUp(List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath) {

        return setUp(url, cacheWithPlay, defaultUrlMapIndex, cachePath, new HashMap<String, String>());
    }

    public boolean setUp(List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath, Map<String, String> mapHeadData) {

        return setUp(url, cacheWithPlay, defaultUrlMapIndex, cachePath, mapHeadData, true);
    }

    /**
     * defaultUrlMapIndex must be a valid index, because url.get throws otherwise, and any empty
     * list throws. changeState is true from the public overloads and false when playNext or
     * playClickItem switch files, and it is passed straight to the base single-url setUp.
     */
    protected boolean setUp(List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        this.itemList = url;
        this.mPlayPosition = defaultUrlMapIndex;
        this.mMapHeadData = mapHeadData;

        CourseDetail.CourseChapterListBean.FileReferenceInfoListBean data = url.get(defaultUrlMapIndex);
        // The address is a fixed base prefix with the entry's file url appended, so a file url of
        // v/1.mp4 follows the base directly; the file name also serves as the base player's title.
        boolean set = setUp("https://edu.example/" + data.getFileUrl(), cacheWithPlay, cachePath, data.getFileName(), changeState);
        // An empty name leaves the previous title text in place.
        if (!TextUtils.isEmpty(data.getFileName()) && mTitleTextView != null)
            mTitleTextView.setText(data.getFileName());
        return set;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume the two players are ItemGSYVideoPlayer instances, and the list is
        // assigned rather than copied, so both players hold the same list object.
        ItemGSYVideoPlayer sf = (ItemGSYVideoPlayer) from;
        ItemGSYVideoPlayer st = (ItemGSYVideoPlayer) to;
        st.mPlayPosition = sf.mPlayPosition;
        st.itemList = sf.itemList;
    }

    /**
     * 旋转全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        //普通的视频窗口全屏逻辑
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // When the base call returns null, no title is copied and null is handed back.
        if (gsyBaseVideoPlayer != null) {
            ItemGSYVideoPlayer eduVideoPlayer = (ItemGSYVideoPlayer) gsyBaseVideoPlayer;
            // The name is read from this player's current entry and then written into the new
            // player's title view.
            CourseDetail.CourseChapterListBean.FileReferenceInfoListBean data = itemList.get(mPlayPosition);
            if (!TextUtils.isEmpty(data.getFileName()) && mTitleTextView != null)
                eduVideoPlayer.mTitleTextView.setText(data.getFileName());
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * 退出全屏时同步视频标题
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The title is written from this player's own mPlayPosition entry before the base call
        // runs.
        if (gsyVideoPlayer != null) {
            CourseDetail.CourseChapterListBean.FileReferenceInfoListBean data = itemList.get(mPlayPosition);
            if (!TextUtils.isEmpty(data.getFileName()) && mTitleTextView != null)
                mTitleTextView.setText(data.getFileName());
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * 播放结束
     */
    @Override
    public void onCompletion() {
        // Network state is released on every completion. The base completion then runs only when
        // mPlayPosition is at or past the list size; any in-range index returns early, so index 2
        // of a 3-file list skips super.onCompletion().
        releaseNetWorkState();
        if (mPlayPosition < itemList.size())
            return;
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        // Natural completion moves on to the next file, and the base auto-completion runs only
        // after the last file, when playNext returns false.
        if (playNext())
            return;
        super.onAutoCompletion();
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        if (isTryFinish) { //是否可试看结束
            return;
        }
        super.touchDoubleUp(e);
    }


    /**
     * 准备开始播放了
     */
    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        // Once anything has played, the loading indicator stays visible and animated while the
        // next file prepares.
        if (mHadPlay && mPlayPosition < itemList.size()) {
            setViewShowState(mLoadingProgressBar, VISIBLE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    /**
     * 已播放过时保持加载状态
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // This uses the same condition as prepareVideo. After the base reset, it hides the
        // thumbnail, controls, start button, bottom progress and lock, and leaves only the
        // animated loading indicator showing between files.
        if (mHadPlay && mPlayPosition < itemList.size()) {
            setViewShowState(mThumbImageViewLayout, GONE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, GONE);
            setViewShowState(mLoadingProgressBar, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    public boolean playNext() {
        // Advances only while a later entry exists: with 3 files, index 0 or 1 moves on to 1 or 2,
        // and index 2 returns false with nothing changed.
        if (mPlayPosition < itemList.size() - 1) {
            mPlayPosition += 1;
            CourseDetail.CourseChapterListBean.FileReferenceInfoListBean data = itemList.get(mPlayPosition);
            mSaveChangeViewTIme = 0;
            // Reuses the stored cache flag and headers with changeState false; setUp stores the
            // same index again before startPlayLogic begins the new file.
            setUp(itemList, mCache, mPlayPosition, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(data.getFileName()) && mTitleTextView != null)
                mTitleTextView.setText(data.getFileName());
            startPlayLogic();
            return true;
        }
        return false;
    }

    public boolean playClickItem(int position) {
        // Only the upper bound is checked, so a negative position makes itemList.get throw. On
        // success, setUp moves mPlayPosition to position.
        if (position < itemList.size()) {
            CourseDetail.CourseChapterListBean.FileReferenceInfoListBean data = itemList.get(position);
            mSaveChangeViewTIme = 0;
            setUp(itemList, mCache, position, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(data.getFileName()) && mTitleTextView != null)
                mTitleTextView.setText(data.getFileName());
            startPlayLogic();
            return true;
        }
        return false;
    }

}
