// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (the callback the app overrides).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onEnterFullscreen(String url, Object... objects);
}
