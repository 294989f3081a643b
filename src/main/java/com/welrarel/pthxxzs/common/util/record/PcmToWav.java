/*
 * Copies a PCM file behind a 44-byte little-endian WAV header into a new file. Returns false when
 * the source is missing or any read or write fails. The PCM is deleted only when asked and only
 * after a successful copy.
 */
package com.welrarel.pthxxzs.common.util.record;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * PCM(16kHz 单声道 16位) 加 44 字节头转为 wav
 */
public class PcmToWav {

    public static boolean makePCMFileToWAVFile(String pcmPath, String destinationPath, boolean deletePcmFile) {
        File pcm = new File(pcmPath);
        if (!pcm.exists()) {
            return false;
        }
        int len = (int) pcm.length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // Sizes come from the PCM length: 32000 bytes (one second) gives a RIFF size of 32036 and
        // a 32044-byte file. A byte rate of 32000 and a block align of 2 match mono 16-bit
        // samples.
        header.put("RIFF".getBytes()).putInt(len + 36).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(AudioRecorder.SAMPLE_RATE).putInt(AudioRecorder.SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(len);
        try (FileInputStream in = new FileInputStream(pcm); FileOutputStream out = new FileOutputStream(destinationPath)) {
            out.write(header.array());
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (deletePcmFile) {
            pcm.delete();
        }
        return true;
    }
}
