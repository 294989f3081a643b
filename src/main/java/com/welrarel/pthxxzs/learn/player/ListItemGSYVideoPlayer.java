/*
 * Extends the standard GSY player to play an ordered list of GSYVideoModel entries, each supplying
 * its own url and title, with the list and current index as shared state. The public setUp
 * overloads fill in defaults and reach one protected setUp, which records the list, index and
 * headers and loads the chosen entry. Automatic completion advances through playNext, and
 * playClickItem jumps to a given entry. cloneParams, startWindowFullscreen and
 * resolveNormalVideoShow keep the index and title in step when moving between the inline and
 * fullscreen players. seekTo ignores targets outside the playable range.
 */
package com.welrarel.pthxxzs.learn.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;

public class ListItemGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Replaced by setUp and shared by reference with any player filled through cloneParams.
     */
    protected List<GSYVideoModel> mUriList = new ArrayList<>();

    /**
     * Index into mUriList of the loaded entry. Completion, title and loading-state logic read it,
     * and it is exposed through getmPlayPosition and setmPlayPosition.
     */
    protected int mPlayPosition;

    public boolean isTryFinish = false; //是否可以试看结束

    public boolean isTryShow;//是否是试看

    /**
     * Raised by each seekTo call that is accepted.
     */
    private boolean isWaitOnSeekComplete = false;


    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
    }


    public ListItemGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListItemGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListItemGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shortest form: no cache directory, a fresh empty header map and changeState true.
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex) {

        return setUp(url, cacheWithPlay, defaultUrlMapIndex, null, new HashMap<String, String>());
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath) {

        return setUp(url, cacheWithPlay, defaultUrlMapIndex, cachePath, new HashMap<String, String>());
    }

    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath, Map<String, String> mapHeadData) {

        return setUp(url, cacheWithPlay, defaultUrlMapIndex, cachePath, mapHeadData, true);
    }

    /**
     * defaultUrlMapIndex must be a valid index, since url.get throws otherwise, and any empty list
     * throws. changeState is true from the public overloads and false when playNext or
     * playClickItem switch entries.
     */
    protected boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int defaultUrlMapIndex, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        this.mUriList = url;
        this.mPlayPosition = defaultUrlMapIndex;
        this.mMapHeadData = mapHeadData;

        GSYVideoModel data = url.get(defaultUrlMapIndex);
        // The entry's url is used as it stands, with no prefix, and its title becomes the base
        // player's title.
        boolean set = setUp(data.getUrl(), cacheWithPlay, cachePath, data.getTitle(), changeState);
        // An empty title leaves the previous title text in place.
        if (!TextUtils.isEmpty(data.getTitle()) && mTitleTextView != null)
            mTitleTextView.setText(data.getTitle());
        return set;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume ListItemGSYVideoPlayer instances; mUriList is assigned by reference,
        // so both players share one list.
        ListItemGSYVideoPlayer sf = (ListItemGSYVideoPlayer) from;
        ListItemGSYVideoPlayer st = (ListItemGSYVideoPlayer) to;
        st.mPlayPosition = sf.mPlayPosition;
        LogUtil.e(st.mPlayPosition + "播放cloneParams" + sf.mPlayPosition);
        st.mUriList = sf.mUriList;
    }

    /**
     * 旋转全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        //普通的视频窗口全屏逻辑
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // When the base call returns null, no title is copied and null is returned.
        if (gsyBaseVideoPlayer != null) {
            ListItemGSYVideoPlayer eduVideoPlayer = (ListItemGSYVideoPlayer) gsyBaseVideoPlayer;
            // The title is read from this player's current entry and written into the new player's
            // title view.
            GSYVideoModel data = mUriList.get(mPlayPosition);
            if (!TextUtils.isEmpty(data.getTitle()) && mTitleTextView != null)
                eduVideoPlayer.mTitleTextView.setText(data.getTitle());
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * 退出全屏时同步视频标题
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // This player's own current title is written back before the base call runs.
        if (gsyVideoPlayer != null) {
            GSYVideoModel data = mUriList.get(mPlayPosition);
            if (!TextUtils.isEmpty(data.getTitle()) && mTitleTextView != null)
                mTitleTextView.setText(data.getTitle());
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * 播放结束
     */
    @Override
    public void onCompletion() {
        // Network state is released on every completion. The base completion runs only when
        // mPlayPosition is at or past the list size, so index 1 of a 2-entry list returns early.
        releaseNetWorkState();
        if (mPlayPosition < mUriList.size())
            return;
        super.onCompletion();
    }

    @Override
    public void onAutoCompletion() {
        // Natural completion plays the next entry, and the base auto-completion runs only once
        // playNext finds no later one.
        if (playNext())
            return;
        super.onAutoCompletion();
    }


    /**
     * 准备开始播放了
     */
    @Override
    public void prepareVideo() {
        super.prepareVideo();
        // After a first playback, the animated loading indicator stays visible while the next
        // entry prepares.
        if (mHadPlay && mPlayPosition < mUriList.size()) {
            setViewShowState(mLoadingProgressBar, VISIBLE);

            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public boolean backFromFull(Context context) {
        return super.backFromFull(context);
    }

    @Override
    public void seekTo(long time) throws IllegalStateException {
        // Targets outside zero to the duration are dropped with no state change. With a duration
        // of 60000, seekTo(70000) does nothing, while seekTo(30000) records 30000 in
        // mCurrentPosition and goes straight to the manager, bypassing the base seekTo.
        if (time >= 0 && time <= getDuration()) {
            isWaitOnSeekComplete = true;
            mCurrentPosition = time;
            getGSYVideoManager().seekTo(time);
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();

        //试看
        if (isTryShow) {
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
        // This uses the same condition as prepareVideo: it hides the thumbnail, controls, start
        // button, bottom progress and lock, and keeps only the animated loading indicator showing
        // between entries.
        if (mHadPlay && mPlayPosition < mUriList.size()) {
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
        LogUtil.e(mPlayPosition + "播放下一集" + mUriList.size());
        // Advances only while a later entry exists: with 3 entries, index 1 moves to 2, and index
        // 2 returns false unchanged.
        if (mPlayPosition < mUriList.size() - 1) {
            LogUtil.e(mPlayPosition + "播放下一集" + mUriList.size());
            mPlayPosition += 1;
            GSYVideoModel data = mUriList.get(mPlayPosition);
            mSaveChangeViewTIme = 0;
            // Reuses the stored cache flag and headers with changeState false, and startPlayLogic
            // then starts the entry.
            setUp(mUriList, mCache, mPlayPosition, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(data.getTitle()) && mTitleTextView != null)
                mTitleTextView.setText(data.getTitle());
            startPlayLogic();
            return true;
        }
        return false;
    }

    public int getmPlayPosition() {
        return mPlayPosition;
    }

    /**
     * Changes only the index, without loading anything; after setmPlayPosition(1), playNext loads
     * index 2.
     */
    public void setmPlayPosition(int mPlayPosition) {
        this.mPlayPosition = mPlayPosition;
        LogUtil.e(mPlayPosition + "进入旋转之后播放的 进入旋转之后播放的" + this.mPlayPosition);
    }

    public boolean playClickItem(int position) {
        // Only the upper bound is checked, so a negative position makes mUriList.get throw; setUp
        // then stores the same index again.
        if (position < mUriList.size()) {
            GSYVideoModel data = mUriList.get(position);
            mSaveChangeViewTIme = 0;
            mPlayPosition = position;
            setUp(mUriList, mCache, mPlayPosition, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(data.getTitle()) && mTitleTextView != null)
                mTitleTextView.setText(data.getTitle());
            startPlayLogic();
            return true;
        }
        return false;
    }

}
