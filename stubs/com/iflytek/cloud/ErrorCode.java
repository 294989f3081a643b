// Stand-in for iFlytek MSC com.iflytek.cloud.ErrorCode (codes of the speech stand-ins).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_AUDIO_RECORD = 20006;
    public static final int ERROR_ENGINE_BUSY = 21003;
}
