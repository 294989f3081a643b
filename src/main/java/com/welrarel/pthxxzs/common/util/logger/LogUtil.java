/*
 * Logs under one fixed tag. String.valueOf turns a null message into "null", and gson appends an
 * object's JSON to the message at error level.
 */
package com.welrarel.pthxxzs.common.util.logger;

import android.util.Log;

import com.google.gson.Gson;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "pthxxzs";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void gson(String msg, Object object) {
        Log.e(TAG, msg + new Gson().toJson(object));
    }
}
