/*
 * Lombok-generated holder for a numeric code, a message and a generic data payload, which
 * ResponseTransformer unwraps.
 */
package com.welrarel.pthxxzs.common.bean;

import lombok.Data;

/**
 * 接口返回的统一格式，code为100000时成功
 */
@Data
public class Result<T> {
    private int code;
    private String message;
    private T data;
}
