/*
 * Joins several raw files byte for byte, in array order, into one file at savePath, adding and
 * removing no header. It returns savePath on success, or null if any file fails to open, read or
 * write.
 */
package com.welrarel.pthxxzs.common.util.record;

import com.welrarel.pthxxzs.common.util.logger.LogUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PCMConcatenator {
    public static String savePcm(String[] pcmFileNames, String savePath) {
        // Opening the output truncates any existing file; if a later input fails, the bytes
        // already copied stay in it.
        try (FileOutputStream outputStream = new FileOutputStream(savePath)) {
                byte[] buffer = new byte[1024];
                int readCount = 0;
                for (int i=0;i<pcmFileNames.length;i++){
                    String path = pcmFileNames[i];
                    LogUtil.e("合成文件名"+path);
                    try (FileInputStream fileInputStream = new FileInputStream(path)) {
                        // Copies in 1024-byte chunks and writes only readCount bytes, so a short
                        // final chunk adds no padding.
                        while ((readCount = fileInputStream.read(buffer))!=-1){
                            outputStream.write(buffer,0,readCount);
                        }
                    }
                }
                System.out.println("PCM音频合并完成！"+savePath);
                return savePath;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
