// Stand-in for ExoPlayer com.google.android.exoplayer2.SimpleExoPlayer: plays the playlist with android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private interface Event {
        void send(Listener listener);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<MediaItem> items = new ArrayList<>();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Event> pending = new ArrayDeque<>();
    private MediaPlayer mp;
    private PlaybackParameters parameters;
    private int state = STATE_IDLE, index;
    private long pendingSeek = -1;
    private boolean playWhenReady, playing, prepared, released, dispatching;

    private SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaItem(MediaItem item) {
        clearMediaItems();
        items.add(item);
    }

    public void addMediaItem(MediaItem item) {
        items.add(item);
    }

    public void clearMediaItems() {
        items.clear();
        index = 0;
        if (state != STATE_IDLE) {
            releaseMediaPlayer();
            setPlaying(false);
            setState(STATE_ENDED);
        }
    }

    public void prepare() {
        if (released || state != STATE_IDLE) return;
        if (items.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        open();
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        notify(l -> l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        update();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Speed and pitch reach only a playing or starting MediaPlayer through PlaybackParams, and
     * applyParameters discards a setting the device rejects without reporting it; ExoPlayer
     * applies both in its own audio processing.
     */
    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.parameters = parameters;
        if (playing) applyParameters();
    }

    public void seekTo(long positionMs) {
        if (prepared) mp.seekTo((int) positionMs);
        else pendingSeek = positionMs;
    }

    public long getCurrentPosition() {
        return prepared ? mp.getCurrentPosition() : Math.max(pendingSeek, 0);
    }

    /**
     * Reports the playback position as the buffered position, while ExoPlayer reports how far
     * media has been loaded ahead of playback.
     */
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    /**
     * Gives 0 while no MediaPlayer is prepared, while ExoPlayer gives C.TIME_UNSET when the
     * duration is unknown.
     */
    public long getDuration() {
        return prepared ? mp.getDuration() : 0;
    }

    public void stop() {
        if (released) return;
        releaseMediaPlayer();
        setPlaying(false);
        setState(STATE_IDLE);
    }

    public void release() {
        releaseMediaPlayer();
        released = true;
        listeners.clear();
        pending.clear();
    }

    private void open() {
        final MediaPlayer m = mp = new MediaPlayer();
        prepared = false;
        m.setOnPreparedListener(p -> {
            if (p != mp) return;
            prepared = true;
            if (pendingSeek >= 0) m.seekTo((int) pendingSeek);
            pendingSeek = -1;
            setState(STATE_READY);
            update();
        });
        m.setOnCompletionListener(p -> {
            if (p != mp) return;
            // Each next item gets a new MediaPlayer that must be prepared again, so items play
            // back to back with a pause between them rather than gaplessly as ExoPlayer can.
            if (index + 1 < items.size()) {
                index++;
                releaseMediaPlayer();
                open();
            } else {
                setPlaying(false);
                setState(STATE_ENDED);
            }
        });
        m.setOnErrorListener((p, what, extra) -> {
            if (p == mp) fail(new ExoPlaybackException("MediaPlayer error " + what + "/" + extra, null, ExoPlaybackException.TYPE_UNEXPECTED));
            return true;
        });
        try {
            m.setDataSource(context, items.get(index).uri);
            m.prepareAsync();
        } catch (Exception e) {
            handler.post(() -> {
                if (m == mp) fail(new ExoPlaybackException(String.valueOf(e.getMessage()), e, ExoPlaybackException.TYPE_SOURCE));
            });
        }
    }

    private void update() {
        if (!prepared) return;
        boolean want = playWhenReady && state == STATE_READY;
        if (want && !mp.isPlaying()) {
            applyParameters();
            mp.start();
        } else if (!want && mp.isPlaying()) {
            mp.pause();
        }
        setPlaying(want);
    }

    private void applyParameters() {
        if (parameters == null || !prepared) return;
        try {
            mp.setPlaybackParams(new PlaybackParams().setSpeed(parameters.speed).setPitch(parameters.pitch));
        } catch (RuntimeException ignored) {
        }
    }

    private void fail(PlaybackException error) {
        releaseMediaPlayer();
        setPlaying(false);
        notify(l -> l.onPlayerError(error));
        setState(STATE_IDLE);
    }

    private void releaseMediaPlayer() {
        if (mp != null) mp.release();
        mp = null;
        prepared = false;
    }

    private void setState(int state) {
        if (this.state == state) return;
        this.state = state;
        notify(l -> l.onPlaybackStateChanged(state));
    }

    private void setPlaying(boolean playing) {
        if (this.playing == playing) return;
        this.playing = playing;
        notify(l -> l.onIsPlayingChanged(playing));
    }

    private void notify(Event event) {
        if (released) return;
        pending.add(event);
        if (dispatching) return;
        dispatching = true;
        try {
            while (!pending.isEmpty()) {
                Event e = pending.poll();
                for (Listener l : listeners) if (!released && listeners.contains(l)) e.send(l);
            }
        } finally {
            dispatching = false;
        }
    }
}
