/*
 * Callback through which a player reports an error as two int codes.
 */
package com.welrarel.pthxxzs.common.util.player;

/**
 * SimpleAudioPlayer播放出错回调
 */
public interface OnErrorListener {
    void onError(int what, int extra);
}
