// Stand-in for the Baidu ASR demo base activity com.baidu.aip.asrwakeup3.core.mini.ActivityMiniRecog.
package com.baidu.aip.asrwakeup3.core.mini;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.speech.EventListener;

public class ActivityMiniRecog extends AppCompatActivity implements EventListener {
    protected TextView txtLog;
    protected TextView txtResult;
    protected boolean enableOffline = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtLog = new TextView(this);
        txtResult = new TextView(this);
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
    }
}
