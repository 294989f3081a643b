/*
 * Info-level logger whose tag is the simple name of the class passed to createLogger.
 */
package com.welrarel.pthxxzs.common.util.logger;

import android.util.Log;

/**
 * 以类名为tag的日志
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger createLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public void i(String msg) {
        Log.i(tag, msg);
    }
}
