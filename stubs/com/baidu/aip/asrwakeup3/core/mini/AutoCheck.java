// Stand-in for the Baidu ASR demo config checker com.baidu.aip.asrwakeup3.core.mini.AutoCheck: nothing to check locally.
package com.baidu.aip.asrwakeup3.core.mini;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

public class AutoCheck {
    private final Handler handler;

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        handler.obtainMessage(100, this).sendToTarget();
    }

    public String obtainErrorMessage() {
        return "";
    }
}
