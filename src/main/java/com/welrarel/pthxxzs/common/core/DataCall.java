/*
 * Callback pair for an asynchronous request: success receives the payload, and fail receives an
 * ApiException carrying a code and a display message.
 */
package com.welrarel.pthxxzs.common.core;

import com.welrarel.pthxxzs.common.core.exception.ApiException;

/**
 * 请求回调
 */
public interface DataCall<T> {
    void success(T data);

    void fail(ApiException e);
}
