/*
 * Builds recording paths under Constant.fileBasePath, adding the extension only when the name
 * lacks it.
 */
package com.welrarel.pthxxzs.common.util.record;

import com.welrarel.pthxxzs.common.util.Constant;

/**
 * 录音文件路径
 */
public class FileUtil {

    public static String getPcmFileAbsolutePath(String fileName) {
        return path(fileName, ".pcm");
    }

    public static String getWavFileAbsolutePath(String fileName) {
        return path(fileName, ".wav");
    }

    private static String path(String fileName, String ext) {
        // Example: "a" gives base/a.pcm and "a.pcm" stays base/a.pcm, but the wav path for "a.pcm"
        // is base/a.pcm.wav.
        return Constant.fileBasePath + "/" + (fileName.endsWith(ext) ? fileName : fileName + ext);
    }
}
