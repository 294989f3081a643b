// Stand-in for ExoPlayer com.google.android.exoplayer2.ExoPlaybackException.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public ExoPlaybackException(String message, Throwable cause, int type) {
        // Type reused as errorCode.
        super(message, cause, type);
    }
}
