// Stand-in for ExoPlayer com.google.android.exoplayer2.PlaybackException.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * TYPE_ names, not ExoPlayer's ERROR_CODE_ ones.
     */
    public String getErrorCodeName() {
        switch (errorCode) {
            case ExoPlaybackException.TYPE_SOURCE:
                return "TYPE_SOURCE";
            case ExoPlaybackException.TYPE_RENDERER:
                return "TYPE_RENDERER";
            default:
                return "TYPE_UNEXPECTED";
        }
    }
}
