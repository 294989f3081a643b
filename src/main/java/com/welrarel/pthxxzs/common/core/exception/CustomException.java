/*
 * Delegates to ApiException.handleException, so the mapping is identical.
 */
package com.welrarel.pthxxzs.common.core.exception;

/**
 * 商家平台请求异常转换
 */
public class CustomException {
    public static ApiException handleException(Throwable e) {
        return ApiException.handleException(e);
    }
}
