/*
 * Loads asset files from the app package either as decoded text or as raw bytes, and cuts a byte
 * array into chunks of a fixed size. Both readers catch their failures and print the stack trace:
 * readFile then returns an empty string and readAudioFile returns null.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FucUtil {

    /**
     * 读取asset目录下文件。
     *
     * @return content
     */
    public static String readFile(Context mContext, String file, String code) {
        StringBuilder result = new StringBuilder();
        try (InputStream is = mContext.getAssets().open(file)) {
            // The whole asset is taken in a single read into a buffer sized by available().
            byte[] buf = new byte[is.available()];
            is.read(buf, 0, buf.length);
            // The charset name in code decodes the bytes; an unsupported name throws, which the
            // catch absorbs, so the method returns an empty string.
            result = new StringBuilder(new String(buf, code));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * 按块大小分割数据
     */
    public static ArrayList<byte[]> splitBuffer(byte[] buffer, int length, int spsize) {
        ArrayList<byte[]> array = new ArrayList<byte[]>();
        // An empty list is returned when the chunk size or length is not positive, the buffer is
        // null, or the buffer is shorter than length. Only the first length bytes are ever split.
        if (spsize <= 0 || length <= 0 || buffer == null || buffer.length < length)
            return array;
        int index = 0;
        while (index < length) {
            // The comparison is strictly greater, so a remainder exactly equal to spsize becomes
            // the final chunk through the else branch; for length 10 and spsize 4 the chunks are
            // 4, 4 and 2 bytes.
            if (length - index > spsize) {
                byte[] temp = new byte[spsize];
                System.arraycopy(buffer, index, temp, 0, spsize);
                array.add(temp);
                index += spsize;
            } else {
                byte[] temp = new byte[length - index];
                System.arraycopy(buffer, index, temp, 0, length - index);
                array.add(temp);
                index += (length - index);
            }
        }
        return array;
    }

    /**
     * The returned array is sized from available() and read in one call, and it is null if opening
     * or reading throws IOException.
     */
    public static byte[] readAudioFile(Context context, String filename) {
        try (InputStream ins = context.getAssets().open(filename)) {
            byte[] data = new byte[ins.available()];
            ins.read(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

}
