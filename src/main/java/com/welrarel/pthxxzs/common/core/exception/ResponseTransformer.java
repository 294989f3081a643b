/*
 * Compose handleResult onto a stream of Result to get the bare data when the code is 100000. Any
 * other code becomes an ApiException error carrying that code as a string together with the
 * message.
 */
package com.welrarel.pthxxzs.common.core.exception;

import com.welrarel.pthxxzs.common.bean.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 把Result转换为data，code不为100000时转换为ApiException
 */
public class ResponseTransformer {
    public static <T> ObservableTransformer<Result<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> result.getCode() == 100000
                ? Observable.just(result.getData())
                : Observable.error(new ApiException(String.valueOf(result.getCode()), result.getMessage())));
    }
}
