/*
 * Request error type carrying a string code, a message for logs, a separate message for display,
 * and optionally a raw result. handleException turns any Throwable into one of these by its type,
 * so callers deal with a single exception class.
 */
package com.welrarel.pthxxzs.common.core.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 请求异常，code为"1000"网络错误，"1001"解析错误，"1002"服务器错误，"1003"未知错误
 */
public class ApiException extends Exception {
    public static final String NETWORK_ERROR = "1000";
    public static final String PARSE_ERROR = "1001";
    public static final String HTTP_ERROR = "1002";
    public static final String UNKNOWN = "1003";

    private final String code;
    private final String displayMessage;
    private String result;

    public ApiException(String code, String message) {
        // The two-argument form displays the same text it logs.
        this(code, message, message);
    }

    public ApiException(String code, String message, String displayMessage) {
        super(message);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(String code, String message, String displayMessage, String result) {
        this(code, message, displayMessage);
        // result stays null unless this constructor is used.
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getResult() {
        return result;
    }

    public static ApiException handleException(Throwable e) {
        // The checks run in order, and an ApiException passes through unchanged. IOException is
        // tested after the Retrofit and parse cases: for example, a SocketTimeoutException is an
        // IOException and becomes code "1000" with 网络错误.
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof HttpException) {
            return new ApiException(HTTP_ERROR, e.getMessage(), "服务器错误");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(PARSE_ERROR, e.getMessage(), "解析错误");
        } else if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, e.getMessage(), "网络错误");
        }
        // Anything else, such as a NullPointerException, becomes "1003" and keeps its own message.
        return new ApiException(UNKNOWN, e.getMessage(), "未知错误");
    }
}
