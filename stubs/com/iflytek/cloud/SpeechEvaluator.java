// Stand-in for iFlytek MSC com.iflytek.cloud.SpeechEvaluator: splits the recorded or written PCM evenly over the text's Chinese characters and scores each 0-100 by its loudness (rms 1000 or more scores 100).
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SpeechEvaluator extends SpeechSession {
    private String text;
    private EvaluatorListener listener;

    private SpeechEvaluator() {
        super(SpeechConstant.ISE_AUDIO_PATH);
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        // Always reports SUCCESS on the main thread and does not use the context, while the
        // iFlytek SDK reports the real result of initialisation.
        if (listener != null) evaluator.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return evaluator;
    }

    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        if (isBusy()) return ErrorCode.ERROR_ENGINE_BUSY;
        this.text = text == null ? "" : text;
        this.listener = listener;
        return begin();
    }

    public boolean isEvaluating() {
        return isBusy();
    }

    public void stopEvaluating() {
        end();
    }

    @Override
    void onBegin() {
        if (listener != null) listener.onBeginOfSpeech();
    }

    @Override
    void onVolume(int volume, byte[] data) {
        if (listener != null) listener.onVolumeChanged(volume, data);
    }

    @Override
    void onError(SpeechError error) {
        if (listener != null) listener.onError(error);
    }

    @Override
    void onEnd(byte[] pcm) {
        if (listener == null) return;
        listener.onEndOfSpeech();
        // Sends the whole result once, with isLast true, as JSON, while the iFlytek evaluator
        // returns its result as XML.
        listener.onResult(new EvaluatorResult(score(text, params.get(SpeechConstant.ISE_CATEGORY), pcm)), true);
    }

    static String score(String text, String category, byte[] pcm) {
        List<String> chars = new ArrayList<>();
        text.codePoints().filter(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN).forEach(c -> chars.add(new String(Character.toChars(c))));
        int n = chars.size(), samples = pcm.length / 2;
        try {
            JSONArray list = new JSONArray();
            double sum = 0;
            for (int i = 0; i < n; i++) {
                double rms = rms(pcm, (int) ((long) i * samples / n), (int) ((long) (i + 1) * samples / n));
                long s = Math.min(100, Math.round(100 * rms / 1000));
                sum += s;
                list.put(new JSONObject().put("char", chars.get(i)).put("score", s));
            }
            return new JSONObject().put("text", text).put("category", category == null ? "" : category)
                    .put("duration", samples * 1000L / RATE).put("score", n == 0 ? 0 : sum / n).put("chars", list).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
