// Stand-in for the Baidu ASR demo logger com.baidu.aip.asrwakeup3.core.util.MyLogger.
package com.baidu.aip.asrwakeup3.core.util;

import android.util.Log;

public class MyLogger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
