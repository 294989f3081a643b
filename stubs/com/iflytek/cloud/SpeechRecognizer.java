// Stand-in for iFlytek MSC com.iflytek.cloud.SpeechRecognizer: records like the evaluator and, at the end, answers the text set by setRecognizedText as one result of single-character words.
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer extends SpeechSession {
    private static volatile String recognizedText = "";
    private RecognizerListener listener;

    private SpeechRecognizer() {
        super(SpeechConstant.ASR_AUDIO_PATH);
    }

    /**
     * The text is static, so every recognizer instance answers with the same text until it is set
     * again, whatever was spoken.
     */
    public static void setRecognizedText(String text) {
        recognizedText = text == null ? "" : text;
    }

    public static String getRecognizedText() {
        return recognizedText;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        // Always reports SUCCESS on the main thread and does not use the context, while the
        // iFlytek SDK reports the real result of initialisation.
        if (listener != null) recognizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return recognizer;
    }

    public int startListening(RecognizerListener listener) {
        if (isBusy()) return ErrorCode.ERROR_ENGINE_BUSY;
        this.listener = listener;
        return begin();
    }

    public void stopListening() {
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
        try {
            JSONArray ws = new JSONArray();
            String text = recognizedText;
            text.codePoints().forEach(c -> ws.put(word(new String(Character.toChars(c)))));
            String json = new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", pcm.length * 1000L / (RATE * 2)).put("ws", ws).toString();
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(json), true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject word(String w) {
        try {
            return new JSONObject().put("bg", 0).put("cw", new JSONArray().put(new JSONObject().put("sc", 0).put("w", w)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
