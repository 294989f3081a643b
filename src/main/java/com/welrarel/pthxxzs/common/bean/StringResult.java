/*
 * Same shape as Result, but data is fixed to a String for responses whose payload is plain text.
 */
package com.welrarel.pthxxzs.common.bean;

import lombok.Data;

/**
 * 接口返回data为字符串的格式
 */
@Data
public class StringResult {
    private int code;
    private String message;
    private String data;
}
