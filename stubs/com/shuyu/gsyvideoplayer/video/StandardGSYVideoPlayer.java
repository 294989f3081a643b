// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer: shows the controls for each state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The controls stay shown in this stub, while the library hides them after a short idle delay
     * during playback.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_NORMAL) {
            changeUiToNormal();
            return;
        }
        boolean preparing = state == CURRENT_STATE_PREPAREING;
        setViewShowState(mLoadingProgressBar, preparing ? VISIBLE : GONE);
        setViewShowState(mStartButton, preparing ? GONE : VISIBLE);
        setViewShowState(mThumbImageViewLayout, state == CURRENT_STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        if (mStartButton instanceof ImageView)
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    protected void changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        if (mStartButton instanceof ImageView) ((ImageView) mStartButton).setImageResource(android.R.drawable.ic_media_play);
    }
}
