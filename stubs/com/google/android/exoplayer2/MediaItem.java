// Stand-in for ExoPlayer com.google.android.exoplayer2.MediaItem.
package com.google.android.exoplayer2;

import android.net.Uri;

public class MediaItem {
    final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
