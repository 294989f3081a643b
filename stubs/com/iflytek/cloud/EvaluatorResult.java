// Stand-in for iFlytek MSC com.iflytek.cloud.EvaluatorResult (JSON result, see CONTRACT.md).
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String result;

    public EvaluatorResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
