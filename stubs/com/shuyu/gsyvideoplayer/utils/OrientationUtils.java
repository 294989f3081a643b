// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.utils.OrientationUtils: turning the device enters/leaves full screen while enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final OrientationEventListener listener;
    private int last = -1;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int o) {
                int now = (o >= 60 && o <= 120) || (o >= 240 && o <= 300) ? 1 : o >= 0 && (o <= 30 || o >= 330) ? 0 : -1;
                if (now < 0 || now == last) return;
                last = now;
                // This never calls setRequestedOrientation, unlike the library's OrientationUtils,
                // which also rotates the activity.
                if (now == 1) player.startWindowFullscreen(activity, true, true);
                else player.onBackFullscreen();
            }
        };
    }

    public void setEnable(boolean enable) {
        if (enable) listener.enable();
        else listener.disable();
    }
}
