// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.listener.GSYStateUiListener.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
