// Shared part of the iFlytek MSC stand-ins: one session's audio from AudioRecord (16 kHz mono 16-bit) or writeAudio, saved as WAV.
package com.iflytek.cloud;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;

abstract class SpeechSession {
    /**
     * The rate is fixed and no sample-rate parameter is read, so all recorded, written and saved
     * audio is treated as 16 kHz.
     */
    static final int RATE = 16000;
    final Handler main = new Handler(Looper.getMainLooper());
    final HashMap<String, String> params = new HashMap<>();
    private final String pathKey;
    private ByteArrayOutputStream pcm;
    private Thread recorder;
    private volatile boolean recording;
    private boolean open, busy;
    private int session;

    SpeechSession(String pathKey) {
        this.pathKey = pathKey;
    }

    abstract void onBegin();

    abstract void onVolume(int volume, byte[] data);

    abstract void onError(SpeechError error);

    abstract void onEnd(byte[] pcm);

    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    boolean isBusy() {
        return busy;
    }

    int begin() {
        if (busy) return ErrorCode.ERROR_ENGINE_BUSY;
        final int id = ++session;
        busy = open = true;
        final ByteArrayOutputStream out = pcm = new ByteArrayOutputStream();
        post(id, this::onBegin);
        if (!"-1".equals(params.get("audio_source"))) {
            AudioRecord ar = null;
            try {
                int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                ar = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 6400));
            } catch (RuntimeException ignored) {
            }
            if (ar == null || ar.getState() != AudioRecord.STATE_INITIALIZED) {
                if (ar != null) ar.release();
                fail(id);
                return ErrorCode.ERROR_AUDIO_RECORD;
            }
            final AudioRecord a = ar;
            recording = true;
            recorder = new Thread(() -> record(id, a, out));
            recorder.start();
        }
        return ErrorCode.SUCCESS;
    }

    private void record(int id, AudioRecord a, ByteArrayOutputStream out) {
        byte[] buf = new byte[1280];
        long start = System.nanoTime(), total = 0;
        a.startRecording();
        // Recording continues until stopListening or stopEvaluating, cancel or a read error. The
        // vad_bos and vad_eos settings, which end an iFlytek session on silence, have no effect
        // here.
        while (recording) {
            int n = a.read(buf, 0, buf.length);
            if (n < 0) {
                fail(id);
                break;
            }
            accept(id, out, buf, 0, n);
            total += n;
            // read() blocks on a device; never run ahead of real time where it does not
            long ahead = total * 1000 / (RATE * 2) - (System.nanoTime() - start) / 1000000;
            if (ahead > 0) {
                try {
                    Thread.sleep(ahead);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        a.stop();
        a.release();
    }

    private void accept(int id, ByteArrayOutputStream out, byte[] data, int off, int len) {
        out.write(data, off, len);
        final byte[] d = Arrays.copyOfRange(data, off, off + len);
        final int volume = (int) Math.min(30, rms(d, 0, d.length / 2) / 100);
        post(id, () -> onVolume(volume, d));
    }

    private void fail(int id) {
        main.post(() -> {
            if (id != session) return;
            recording = busy = open = false;
            onError(new SpeechError(ErrorCode.ERROR_AUDIO_RECORD, "录音失败"));
        });
    }

    public int writeAudio(byte[] data, int offset, int length) {
        if (!open || recording) return ErrorCode.ERROR_ENGINE_BUSY;
        accept(session, pcm, data, offset, length);
        return ErrorCode.SUCCESS;
    }

    void end() {
        if (!open) return;
        open = recording = false;
        join();
        final int id = session;
        final byte[] audio = pcmOnly(pcm.toByteArray());
        save(audio);
        post(id, () -> {
            busy = false;
            onEnd(audio);
        });
    }

    public void cancel() {
        session++;
        open = busy = recording = false;
        join();
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void join() {
        if (recorder == null) return;
        try {
            recorder.join();
        } catch (InterruptedException ignored) {
        }
        recorder = null;
    }

    private void post(int id, Runnable r) {
        main.post(() -> {
            if (id == session) r.run();
        });
    }

    static double rms(byte[] pcm, int from, int to) {
        if (to <= from) return 0;
        ByteBuffer b = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        double sum = 0;
        for (int i = from; i < to; i++) {
            double s = b.getShort(i * 2);
            sum += s * s;
        }
        return Math.sqrt(sum / (to - from));
    }

    private static byte[] pcmOnly(byte[] b) {
        if (b.length < 12 || !"RIFF".equals(new String(b, 0, 4))) return b;
        ByteBuffer w = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        long p = 12;
        while (p + 8 <= b.length) {
            long size = w.getInt((int) p + 4) & 0xffffffffL;
            if ("data".equals(new String(b, (int) p, 4))) return Arrays.copyOfRange(b, (int) p + 8, (int) Math.min(b.length, p + 8 + size));
            p += 8 + size + (size & 1);
        }
        return new byte[0];
    }

    private void save(byte[] pcm) {
        String path = params.get(pathKey);
        if (path == null || path.isEmpty()) return;
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(h.array());
            out.write(pcm);
        } catch (IOException ignored) {
        }
    }
}
