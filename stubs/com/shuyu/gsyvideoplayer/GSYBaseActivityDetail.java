// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.GSYBaseActivityDetail: activity base that wires full screen, rotation and the lifecycle to its player.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity implements VideoAllCallBack {
    protected OrientationUtils orientationUtils;
    private boolean pausedByLifecycle;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideo() {
        T player = getGSYVideoPlayer();
        if (orientationUtils == null) orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(getDetailOrientationRotateAuto());
        player.getFullscreenButton().setOnClickListener(v -> {
            clickForFullScreen();
            player.startWindowFullscreen(this, true, true);
        });
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onBackPressed() {
        T player = getGSYVideoPlayer();
        if (player != null && player.backFromFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoView current = GSYVideoManager.instance().listener();
        pausedByLifecycle = current != null && current.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
        if (pausedByLifecycle) GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pausedByLifecycle) GSYVideoManager.onResume();
        pausedByLifecycle = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) orientationUtils.setEnable(false);
        T player = getGSYVideoPlayer();
        if (player != null) player.release();
    }
}
