/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a .pcm file on a worker thread. On stop,
 * it turns that file into a .wav at the matching path. Calls go createDefaultAudio, then
 * startRecord, then stopRecord. The volatile status field is the only signal from the caller
 * thread to the worker loop.
 */
package com.welrarel.pthxxzs.common.util.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.welrarel.pthxxzs.common.util.logger.LogUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 录音单例：AudioRecord 录 PCM，停止后转为同名 wav
 */
public class AudioRecorder {
    /**
     * PcmToWav writes this rate into its header; with 2-byte mono samples it means 32000 bytes of
     * audio per second.
     */
    static final int SAMPLE_RATE = 16000;
    private static AudioRecorder audioRecorder;
    private AudioRecord audioRecord;
    private String fileName;
    private Thread thread;
    private volatile Status status = Status.STATUS_NO_READY;

    public enum Status {
        STATUS_NO_READY,
        STATUS_START
    }

    public static synchronized AudioRecorder getInstance() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder();
        }
        return audioRecorder;
    }

    public Status getStatus() {
        return status;
    }

    public void createDefaultAudio(String fileName) {
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer is at least 6400 bytes, which is 200 ms of audio at 32000 bytes per second,
        // even when the platform minimum is smaller.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 6400));
        this.fileName = fileName;
    }

    public void startRecord(final RecordStreamListener listener) {
        // Needs createDefaultAudio first, and again after every stop, because stopRecord nulls
        // audioRecord; a second start while running is ignored.
        if (audioRecord == null || status == Status.STATUS_START) {
            return;
        }
        audioRecord.startRecording();
        status = Status.STATUS_START;
        final AudioRecord record = audioRecord;
        final String pcm = FileUtil.getPcmFileAbsolutePath(fileName);
        thread = new Thread(() -> {
            // Each read asks for 1280 bytes, which is 640 samples or 40 ms of audio.
            byte[] data = new byte[1280];
            long start = System.currentTimeMillis(), total = 0;
            try (FileOutputStream out = new FileOutputStream(pcm)) {
                while (status == Status.STATUS_START) {
                    int n = record.read(data, 0, data.length);
                    // A negative count is an error code from read and ends the loop.
                    if (n < 0) {
                        break;
                    }
                    if (n > 0) {
                        out.write(data, 0, n);
                        total += n;
                        // The same array is refilled on the next read, so a listener must copy any
                        // bytes it keeps.
                        if (listener != null) {
                            listener.recordOfByte(data, 0, n);
                        }
                    }
                    // read() blocks on a device; never run ahead of real time where it does not
                    long ahead = total * 1000 / (SAMPLE_RATE * 2) - (System.currentTimeMillis() - start);
                    // Example: after 12800 bytes the audio covers 400 ms; if only 300 ms have
                    // passed, the thread sleeps 100 ms.
                    if (ahead > 0) {
                        Thread.sleep(ahead);
                    }
                }
            } catch (IOException | InterruptedException e) {
                LogUtil.e("录音写入失败" + e.getMessage());
            }
        });
        thread.start();
    }

    public void stopRecord() {
        if (status != Status.STATUS_START) {
            return;
        }
        // Clearing status first lets the loop exit after its current read. The join must finish
        // before stop and release, so the worker never reads a released AudioRecord.
        status = Status.STATUS_NO_READY;
        try {
            thread.join();
        } catch (InterruptedException ignored) {
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        PcmToWav.makePCMFileToWAVFile(FileUtil.getPcmFileAbsolutePath(fileName), FileUtil.getWavFileAbsolutePath(fileName), true);
    }
}
