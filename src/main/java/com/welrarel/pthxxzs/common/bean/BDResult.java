/*
 * Lombok @Data generates accessors for the status, the message and the generic result payload.
 */
package com.welrarel.pthxxzs.common.bean;

import lombok.Data;

/**
 * 百度接口返回格式，status为"0000"时成功
 */
@Data
public class BDResult<T> {
    private String status;
    private String message;
    private T result;
}
