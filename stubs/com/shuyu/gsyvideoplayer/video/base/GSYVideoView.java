// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.video.base.GSYVideoView: a plain FrameLayout player UI whose playing is done by GSYVideoManager's MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache, mHadPlay, mIfCurrentIsFullscreen, mIsTouchWiget, mLocked;
    protected long mCurrentPosition, mSaveChangeViewTIme;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected LockClickListener mLockClickListener;
    protected ViewGroup mThumbImageViewLayout, mTopContainer, mBottomContainer;
    protected View mStartButton, mLoadingProgressBar;
    protected ImageView mBackButton, mFullscreenButton, mLockScreen;
    protected TextView mTitleTextView;
    protected ProgressBar mBottomProgressBar;
    GSYBaseVideoPlayer mOrigin, mFull;
    private Surface mSurface;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING || !isCurrent()) return;
            long position = getGSYVideoManager().getCurrentPosition(), duration = getDuration();
            mCurrentPosition = position;
            long progress = duration > 0 ? position * 100 / duration : 0;
            mBottomProgressBar.setProgress((int) progress);
            // secProgress is always 0 in this stub, while the library passes the buffered
            // percentage.
            if (mGSYVideoProgressListener != null) mGSYVideoProgressListener.onProgress(progress, 0, position, duration);
            handler.postDelayed(this, 300);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init();
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init();
    }

    private void init() {
        Context c = getContext();
        setBackgroundColor(Color.BLACK);
        TextureView texture = new TextureView(c);
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture st, int w, int h) {
                mSurface = new Surface(st);
                if (isCurrent()) getGSYVideoManager().setDisplay(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture st) {
                if (isCurrent()) getGSYVideoManager().setDisplay(null);
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture st) {
            }
        });
        addView(texture, new LayoutParams(-1, -1, Gravity.CENTER));
        addView(mThumbImageViewLayout = new FrameLayout(c), new LayoutParams(-1, -1));
        LinearLayout top = new LinearLayout(c);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.addView(mBackButton = icon(android.R.drawable.ic_menu_revert));
        top.addView(mTitleTextView = new TextView(c));
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTopContainer = top, new LayoutParams(-1, -2, Gravity.TOP));
        addView(mStartButton = icon(android.R.drawable.ic_media_play), new LayoutParams(-2, -2, Gravity.CENTER));
        addView(mLoadingProgressBar = new ENDownloadView(c), new LayoutParams(-2, -2, Gravity.CENTER));
        mLoadingProgressBar.setVisibility(GONE);
        addView(mLockScreen = icon(android.R.drawable.ic_lock_idle_lock), new LayoutParams(-2, -2, Gravity.CENTER_VERTICAL | Gravity.START));
        mLockScreen.setVisibility(mIfCurrentIsFullscreen ? VISIBLE : GONE);
        LinearLayout bottom = new LinearLayout(c);
        bottom.setGravity(Gravity.END);
        bottom.addView(mFullscreenButton = icon(android.R.drawable.ic_menu_zoom));
        addView(mBottomContainer = bottom, new LayoutParams(-1, -2, Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        addView(mBottomProgressBar, new LayoutParams(-1, -2, Gravity.BOTTOM));
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mBackButton.setOnClickListener(v -> {
            if (mOrigin != null) mOrigin.onBackFullscreen();
        });
        mFullscreenButton.setOnClickListener(v -> {
            if (mOrigin != null) mOrigin.onBackFullscreen();
            else ((GSYBaseVideoPlayer) this).startWindowFullscreen(getContext(), true, true);
        });
        // Locking only swaps the icon and calls the listener here, while in the library it also
        // hides the controls and ignores touches until unlocked.
        mLockScreen.setOnClickListener(v -> {
            mLocked = !mLocked;
            mLockScreen.setImageResource(mLocked ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLocked);
        });
    }

    private ImageView icon(int res) {
        ImageView v = new ImageView(getContext());
        v.setImageResource(res);
        return v;
    }

    private final GestureDetector gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            if (mIsTouchWiget) touchDoubleUp(e);
            return true;
        }
    });

    /**
     * Only double tap is handled in this stub, while the library also turns slides into seek,
     * volume and brightness changes when touch widgets are on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mCurrentState != CURRENT_STATE_PREPAREING && mUrl != null) startPlayLogic();
    }

    boolean isCurrent() {
        return getGSYVideoManager().listener() == this;
    }

    void takeOver() {
        getGSYVideoManager().setListener(this);
        if (mSurface != null) getGSYVideoManager().setDisplay(mSurface);
        setStateAndUi(mCurrentState);
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /**
     * cachePath is ignored and mCache is only stored here, while the library plays through a local
     * proxy cache when cacheWithPlay is true.
     */
    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        if (changeState) setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        getGSYVideoManager().prepare(getContext(), mUrl, mMapHeadData, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        getGSYVideoManager().start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /**
     * This is empty in this stub, while the library stops its network-change listener here.
     */
    protected void releaseNetWorkState() {
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING || !isCurrent()) return;
        getGSYVideoManager().pause();
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE || !isCurrent()) return;
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void seekTo(long time) {
        if (isCurrent()) getGSYVideoManager().seekTo(time);
    }

    public long getDuration() {
        return isCurrent() ? getGSYVideoManager().getDuration() : 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void release() {
        if (isCurrent() || (mFull != null && mFull.isCurrent())) getGSYVideoManager().releaseMediaPlayer();
        handler.removeCallbacks(ticker);
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        handler.removeCallbacks(ticker);
        if (state == CURRENT_STATE_PLAYING) handler.post(ticker);
        if (state == CURRENT_STATE_NORMAL) resetProgressAndTime();
        if (mGSYStateUiListener != null) mGSYStateUiListener.onStateChanged(state);
    }

    protected void resetProgressAndTime() {
        mBottomProgressBar.setProgress(0);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(-1, -1));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }
}
