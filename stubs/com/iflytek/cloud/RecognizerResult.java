// Stand-in for iFlytek MSC com.iflytek.cloud.RecognizerResult (JSON in the ResultBean shape).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String result;

    public RecognizerResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
