// Stand-in for the Baidu ASR demo credentials helper com.baidu.aip.asrwakeup3.core.util.AuthUtil: no credentials locally.
package com.baidu.aip.asrwakeup3.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUtil {
    public static Map<String, Object> getParam() {
        return new LinkedHashMap<>();
    }
}
