/*
 * Subclasses MessageStatusRecogListener, passing the given Handler to its constructor and adding
 * no behaviour of its own.
 */
package com.welrarel.pthxxzs.train.recognizer;

import android.os.Handler;

import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;

public class RARecognizer extends MessageStatusRecogListener {

    public RARecognizer(Handler handler) {
        super(handler);
    }

}
