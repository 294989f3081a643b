// Stand-in for iFlytek MSC com.iflytek.cloud.EvaluatorResult: holds the evaluator's JSON result (text, category, duration, score and each character's score).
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
