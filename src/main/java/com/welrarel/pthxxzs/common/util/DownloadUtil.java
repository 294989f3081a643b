/*
 * Creating an instance starts the download at once and registers a receiver on the application
 * context. When the system reports completion for this download id, the receiver unregisters
 * itself and opens the file with the package-archive view intent.
 */
package com.welrarel.pthxxzs.common.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * 用系统DownloadManager下载apk到公共下载目录，下载完成后打开安装
 */
public class DownloadUtil {
    private final DownloadManager manager;
    private final long id;

    public DownloadUtil(Activity activity, String url, String name) {
        manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        // The id returned by enqueue identifies this download among all completion broadcasts.
        id = manager.enqueue(request);
        // Registering on the application context keeps the receiver alive after the activity
        // closes.
        Context app = activity.getApplicationContext();
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Completions of other downloads are ignored; -1 is the fallback when the extra is
                // absent.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                // Unregistering on the first match means one instance handles only one completion.
                app.unregisterReceiver(this);
                Uri uri = manager.getUriForDownloadedFile(id);
                // The URI is null when the download did not succeed, and then nothing is opened.
                if (uri == null) return;
                // NEW_TASK is needed because this context is not an activity. The read grant lets
                // the receiving app open the content URI.
                context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }
}
