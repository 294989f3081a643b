/*
 * Lombok's @Data supplies accessors, equals, hashCode and toString for this generic response
 * wrapper.
 */
package com.welrarel.pthxxzs.common;

import lombok.Data;

/**
 * 商家平台返回格式，success为true且code为200时成功
 */
@Data
public class ShopResult<T> {
    private Boolean success;
    private Integer code;
    private String message;
    private T result;
}
