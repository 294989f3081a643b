// Stand-in for the Baidu ASR demo listener com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;

public class MessageStatusRecogListener {
    protected Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }
}
