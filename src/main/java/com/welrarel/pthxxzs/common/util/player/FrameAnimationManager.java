/*
 * Singleton factory for FramesAnimation objects, each of which shows an array of image resources
 * in turn on one ImageView. An animation posts itself to a main-thread Handler and reposts after
 * each frame until it is stopped, or until the last frame when looping is off.
 */
package com.welrarel.pthxxzs.common.util.player;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 逐帧动画：按帧率轮换ImageView的图片
 */
public class FrameAnimationManager {
    private static FrameAnimationManager instance;

    public static synchronized FrameAnimationManager getInstance() {
        if (instance == null) {
            instance = new FrameAnimationManager();
        }
        return instance;
    }

    public FramesAnimation createFramesAnimation() {
        return new FramesAnimation();
    }

    public static class FramesAnimation implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private ImageView imageView;
        private int[] frames;
        private long delay;
        private boolean loop, running;
        private int index;

        public void setFrameData(ImageView imageView, int[] frames, int fps, boolean loop) {
            this.imageView = imageView;
            this.frames = frames;
            // Integer division, so fps must be positive: 12 fps gives 83 ms per frame.
            this.delay = 1000 / fps;
            this.loop = loop;
        }

        public boolean isRunning() {
            return running;
        }

        public void start() {
            running = true;
            index = 0;
            // Removing pending posts first keeps a second start from running two chains at double
            // speed.
            handler.removeCallbacks(this);
            handler.post(this);
        }

        public void stop() {
            running = false;
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            if (!running) return;
            // setFrameData must have been called with a non-empty array before start.
            imageView.setImageResource(frames[index]);
            index++;
            if (index >= frames.length) {
                // Without looping, the last frame stays on screen and isRunning turns false.
                if (!loop) {
                    running = false;
                    return;
                }
                index = 0;
            }
            handler.postDelayed(this, delay);
        }
    }
}
