// Stand-in for GSYVideoPlayer com.shuyu.gsyvideoplayer.GSYVideoManager: the one android.media.MediaPlayer the video views share.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Map;

public class GSYVideoManager {
    private static GSYVideoManager instance;
    private MediaPlayer mp;
    private GSYVideoView listener;
    private Surface surface;
    private boolean prepared;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public static void onPause() {
        GSYVideoView l = instance().listener;
        if (l != null) l.onVideoPause();
    }

    public static void onResume() {
        GSYVideoView l = instance().listener;
        if (l != null) l.onVideoResume();
    }

    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    public void prepare(Context context, String url, Map<String, String> headers, GSYVideoView view) {
        GSYVideoView old = listener;
        releaseMediaPlayer();
        listener = view;
        if (old != null && old != view) old.onCompletion();
        // Playback here runs on android.media.MediaPlayer, while GSYVideoPlayer by default plays
        // through its ijkplayer-based kernel.
        final MediaPlayer m = mp = new MediaPlayer();
        m.setOnPreparedListener(p -> {
            if (p != mp) return;
            prepared = true;
            listener.onPrepared();
        });
        m.setOnCompletionListener(p -> {
            if (p == mp) listener.onAutoCompletion();
        });
        m.setOnErrorListener((p, what, extra) -> {
            if (p == mp) listener.onError(what, extra);
            return true;
        });
        if (surface != null) m.setSurface(surface);
        try {
            m.setDataSource(context, Uri.parse(url), headers);
            m.prepareAsync();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (m == mp) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            });
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mp != null) mp.setSurface(surface);
    }

    public void start() {
        if (prepared) mp.start();
    }

    public void pause() {
        if (prepared && mp.isPlaying()) mp.pause();
    }

    public void seekTo(long time) {
        if (prepared) mp.seekTo((int) time);
    }

    public long getCurrentPosition() {
        return prepared ? mp.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mp.getDuration() : 0;
    }

    public void releaseMediaPlayer() {
        if (mp != null) mp.release();
        mp = null;
        listener = null;
        prepared = false;
    }
}
