/*
 * Trims WAV files by time and reads their duration with MediaPlayer. cut and cutPcm run the same
 * steps: they check the extensions and the time range against getWavLength, turn the range into
 * byte counts in proportion to the data size, patch the size fields of the 44-byte header to
 * little-endian with reverse, and write the header plus the chosen bytes to a new file. Both
 * return false when a check fails or an IOException occurs.
 */
package com.welrarel.pthxxzs.common.util.record;

import android.media.MediaPlayer;

import com.welrarel.pthxxzs.common.util.logger.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class WavUtil {
    /**
     * 剪切wav文件
     *
     * @param pathFrom 剪切前文件地址
     * @param pathTo   剪切后文件地址
     * @param stratS   剪切文件的开始时刻
     * @param endS     剪切文件的结束时刻
     */
    public static boolean cut(String pathFrom, String pathTo, int stratS, int endS) {

        FileInputStream fInputStream = null;
        FileOutputStream fos = null;
        try {
            // Both paths must end in .wav, case-insensitively; otherwise nothing is read or
            // written.
            if (!pathFrom.toLowerCase().endsWith(".wav")
                    || !pathTo.toLowerCase().endsWith(".wav"))
                return false;

            /*判断文件播放时长是否合法*/
            File sourceFile = new File(pathFrom);
            if(!sourceFile.exists()){
                return false;
            }
            long length = getWavLength(sourceFile);
            // length is in milliseconds from getDuration, so the start and end times are compared
            // in that unit; an empty range or one past the end is rejected.
            if(!(stratS >= 0 && endS > 0 && stratS < length && endS <= length && stratS < endS) ){
                return false;
            }

            // Bytes per millisecond come from integer division, so the fraction is dropped.
            // Example: a 88244-byte file gives 88200 data bytes; over 1000 ms that is 88, so
            // 200..700 gives cutLength 88*500=44000 and skipLength 88*200=17600.
            fInputStream = new FileInputStream(sourceFile);
            //得到文件的字节大小
            long pcmDataLength = sourceFile.length() - 44;
            //根据文件的字节大小与播放时长来计算剪切文件相应的字节大小
            long cutLength = pcmDataLength / length * (endS - stratS);
            //根据文件的字节大小与播放时长来计算剪切文件开始时刻相对于总文件的字节偏移量
            long skipLength = pcmDataLength / length * stratS;
            // A value beyond int range makes parseInt throw NumberFormatException, which the
            // IOException handler does not catch.
            int cutSize = Integer
                    .parseInt(String.valueOf(cutLength));
            int skipSize = Integer
                    .parseInt(String.valueOf(skipLength));

            //计算整个文件的长度riffSizeBytes以及PCM音频数据的长度dataSizeBytes
            ByteBuffer riffSizeBuffer = ByteBuffer.allocate(4);
            // The RIFF size field counts the file minus its first 8 bytes: cutSize data bytes plus
            // the remaining 36 header bytes.
            riffSizeBuffer.putInt(cutSize + 36);
            byte[] riffSizeBytes = riffSizeBuffer.array();

            ByteBuffer dataSizeBuffer = ByteBuffer.allocate(4);
            dataSizeBuffer.putInt(cutSize);
            byte[] dataSizeBytes = dataSizeBuffer.array();

            // ByteBuffer writes big-endian by default, and WAV size fields are little-endian, so
            // both arrays are reversed before use.
            riffSizeBytes = reverse(riffSizeBytes);
            dataSizeBytes = reverse(dataSizeBytes);

            byte[] wavHeader = new byte[44];
            // The source header is copied whole, and only the RIFF size at bytes 4-7 and the data
            // size at bytes 40-43 are replaced; this assumes the data chunk starts at byte 44.
            fInputStream.read(wavHeader, 0, 44);
            for (int i = 0; i < 4; i++) {
                wavHeader[4 + i] = riffSizeBytes[i];
            }
            for (int i = 0; i < 4; i++) {
                wavHeader[40 + i] = dataSizeBytes[i];
            }

            byte[] extra = new byte[cutSize + 44];
            for (int i = 0; i < 44; i++) {
                extra[i] = wavHeader[i];
            }

            //删除剪切
            fInputStream.read(new byte[skipSize], 0, skipSize);
            fInputStream.read(extra, 44, cutSize);
            fInputStream.close();

            File newFile = new File(pathTo);
            // Any existing target is deleted first, so the output holds exactly the header plus
            // cutSize bytes.
            if (newFile.exists()) {
                newFile.delete();
            }
            fos = new FileOutputStream(newFile);
            fos.write(extra);
            fos.flush();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Both streams may already be closed on the success path; closing them again here
                // covers the early-failure paths.
                if (fInputStream != null) fInputStream.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 剪切wav文件
     *
     * @param pathFrom 剪切前文件地址
     * @param pathTo   剪切后文件地址
     * @param stratS   剪切文件的开始时刻
     * @param endS     剪切文件的结束时刻
     */
    public static boolean cutPcm(String pathFrom, String pathTo, int stratS, int endS) {

        // Same checks, arithmetic, header patching and file output as cut, and the same false
        // results.
        FileInputStream fInputStream = null;
        FileOutputStream fos = null;
        try {
            if (!pathFrom.toLowerCase().endsWith(".wav")
                    || !pathTo.toLowerCase().endsWith(".wav"))
                return false;

            /*判断文件播放时长是否合法*/
            File sourceFile = new File(pathFrom);
            if(!sourceFile.exists()){
                return false;
            }
            long length = getWavLength(sourceFile);
            if(!(stratS >= 0 && endS > 0 && stratS < length && endS <= length && stratS < endS) ){
                return false;
            }

            fInputStream = new FileInputStream(sourceFile);
            //得到文件的字节大小
            long pcmDataLength = sourceFile.length() - 44;
            //根据文件的字节大小与播放时长来计算剪切文件相应的字节大小
            long cutLength = pcmDataLength / length * (endS - stratS);
            //根据文件的字节大小与播放时长来计算剪切文件开始时刻相对于总文件的字节偏移量
            long skipLength = pcmDataLength / length * stratS;
            // As in cut, a byte count beyond int range throws NumberFormatException, which is not
            // caught here.
            int cutSize = Integer
                    .parseInt(String.valueOf(cutLength));
            int skipSize = Integer
                    .parseInt(String.valueOf(skipLength));

            //计算整个文件的长度riffSizeBytes以及PCM音频数据的长度dataSizeBytes
            ByteBuffer riffSizeBuffer = ByteBuffer.allocate(4);
            // RIFF size is cutSize+36 and data size is cutSize, both reversed to little-endian
            // below.
            riffSizeBuffer.putInt(cutSize + 36);
            byte[] riffSizeBytes = riffSizeBuffer.array();

            ByteBuffer dataSizeBuffer = ByteBuffer.allocate(4);
            dataSizeBuffer.putInt(cutSize);
            byte[] dataSizeBytes = dataSizeBuffer.array();

            riffSizeBytes = reverse(riffSizeBytes);
            dataSizeBytes = reverse(dataSizeBytes);

            byte[] wavHeader = new byte[44];
            fInputStream.read(wavHeader, 0, 44);
            for (int i = 0; i < 4; i++) {
                wavHeader[4 + i] = riffSizeBytes[i];
            }
            for (int i = 0; i < 4; i++) {
                wavHeader[40 + i] = dataSizeBytes[i];
            }

            byte[] extra = new byte[cutSize + 44];
            for (int i = 0; i < 44; i++) {
                extra[i] = wavHeader[i];
            }

            //删除剪切
            fInputStream.read(new byte[skipSize], 0, skipSize);
            fInputStream.read(extra, 44, cutSize);
            fInputStream.close();

            File newFile = new File(pathTo);
            if (newFile.exists()) {
                newFile.delete();
            }
            fos = new FileOutputStream(newFile);
            fos.write(extra);
            fos.flush();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fInputStream != null) fInputStream.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取 WAV 音频时长
     */
    public static long getWavLength(File file) {
        long len = 0;
        MediaPlayer mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(file.getPath());
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }

        len = mMediaPlayer.getDuration();
        LogUtil.e("ACETEST### duration: " + len);
        mMediaPlayer.release();
        return len;
    }
    /**
     * Reverses the array in place and returns the same array; for the 4-byte size buffers this
     * turns big-endian into little-endian, e.g. 00 00 AB E4 becomes E4 AB 00 00.
     */
    public static byte[] reverse(byte[] array) {
        int i = 0;
        int j = array.length - 1;
        byte tmp;

        while (j > i) {
            tmp = array[j];
            array[j] = array[i];
            array[i] = tmp;
            j--;
            i++;
        }

        return array;
    }
}
