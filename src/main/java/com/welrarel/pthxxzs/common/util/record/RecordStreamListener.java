/*
 * Callback that receives recorded bytes as an array with two bounds.
 */
package com.welrarel.pthxxzs.common.util.record;

/**
 * 录音数据流监听
 */

public interface RecordStreamListener {
     void recordOfByte(byte[] data, int begin, int end);
}
