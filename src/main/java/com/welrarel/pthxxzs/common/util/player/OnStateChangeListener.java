/*
 * Player lifecycle callbacks; each takes no arguments, so the method that is called is the whole
 * event.
 */
package com.welrarel.pthxxzs.common.util.player;

/**
 * SimpleAudioPlayer播放状态回调
 */
public interface OnStateChangeListener {
    void onPrepared();

    void onComplete();

    void onSeekComplete();

    void onPause();

    void onResume();

    void onStop();
}
