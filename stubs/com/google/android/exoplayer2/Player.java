// Stand-in for ExoPlayer com.google.android.exoplayer2.Player (states and listener the app uses).
package com.google.android.exoplayer2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface PlayWhenReadyChangeReason {
    }

    interface Listener {
        default void onPlaybackStateChanged(@State int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, @PlayWhenReadyChangeReason int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }
}
