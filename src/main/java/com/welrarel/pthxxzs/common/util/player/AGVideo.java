/*
 * Subclass of StandardGSYVideoPlayer that exposes the code and XML constructors and adds no
 * behavior.
 */
package com.welrarel.pthxxzs.common.util.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class AGVideo extends StandardGSYVideoPlayer {

    public AGVideo(Context context) {
        super(context);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
