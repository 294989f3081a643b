// Stand-in for Baidu speech SDK com.baidu.speech.EventManagerFactory: "asr" records with AudioRecord and answers the text of SpeechRecognizer.setRecognizedText.
package com.baidu.speech;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.SpeechRecognizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {

    /**
     * Any name, "wp" for wake-up included, gets this recognizer; the SDK gives a different manager
     * per name.
     */
    public static EventManager create(Context context, String name) {
        return new Asr();
    }

    private static class Asr implements EventManager {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
        private Thread recorder;
        private volatile boolean recording;
        private int session;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                stop();
                start(params);
            } else if ("asr.stop".equals(name)) {
                if (recorder == null) return;
                stop();
                String text = SpeechRecognizer.getRecognizedText();
                try {
                    // Only a final asr.partial and asr.finish follow; the SDK also sends
                    // asr.begin, asr.end, running partials, asr.volume and asr.exit.
                    emit(session, "asr.partial", new JSONObject().put("result_type", "final_result").put("best_result", text)
                            .put("results_recognition", new JSONArray().put(text)).toString(), null);
                    emit(session, "asr.finish", new JSONObject().put("error", 0).put("desc", "Speech Recognize success.").toString(), null);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            } else if ("asr.cancel".equals(name)) {
                stop();
                session++;
            }
        }

        private void start(String params) {
            JSONObject p;
            try {
                // Only accept-audio-data and outfile are read; SDK options such as pid or vad are
                // ignored.
                p = new JSONObject(params == null ? "{}" : params);
            } catch (JSONException e) {
                p = new JSONObject();
            }
            final int id = ++session;
            final boolean copy = p.optBoolean("accept-audio-data");
            final String outfile = p.optString("outfile", "");
            AudioRecord ar = null;
            try {
                ar = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 6400);
            } catch (RuntimeException ignored) {
            }
            if (ar == null || ar.getState() != AudioRecord.STATE_INITIALIZED) {
                if (ar != null) ar.release();
                emit(id, "asr.error", "{\"error\":3,\"desc\":\"Recorder open failed\"}", null);
                return;
            }
            final AudioRecord a = ar;
            recording = true;
            recorder = new Thread(() -> {
                OutputStream out = null;
                try {
                    if (!outfile.isEmpty()) {
                        File f = new File(outfile);
                        if (f.getParentFile() != null) f.getParentFile().mkdirs();
                        out = new FileOutputStream(f);
                    }
                    byte[] buf = new byte[3200];
                    long start = System.nanoTime(), total = 0;
                    a.startRecording();
                    // Recording runs until asr.stop or asr.cancel; no silence detection ends it as
                    // in the SDK.
                    while (recording) {
                        int n = a.read(buf, 0, buf.length);
                        if (n < 0) break;
                        if (out != null) out.write(buf, 0, n);
                        if (copy) emit(id, "asr.audio", null, Arrays.copyOf(buf, n));
                        total += n;
                        long ahead = total / 32 - (System.nanoTime() - start) / 1000000;
                        if (ahead > 0) Thread.sleep(ahead);
                    }
                } catch (IOException | InterruptedException ignored) {
                } finally {
                    a.stop();
                    a.release();
                    try {
                        if (out != null) out.close();
                    } catch (IOException ignored) {
                    }
                }
            });
            recorder.start();
            emit(id, "asr.ready", "{}", null);
        }

        private void stop() {
            recording = false;
            if (recorder == null) return;
            try {
                recorder.join();
            } catch (InterruptedException ignored) {
            }
            recorder = null;
        }

        private void emit(int id, String name, String params, byte[] data) {
            main.post(() -> {
                if (id != session) return;
                for (EventListener l : listeners) l.onEvent(name, params, data, 0, data == null ? 0 : data.length);
            });
        }
    }
}
