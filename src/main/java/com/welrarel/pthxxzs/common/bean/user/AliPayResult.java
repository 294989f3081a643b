/*
 * Holds a payment result built from a string map: the constructor copies the values under the keys
 * resultStatus, result and memo into the matching fields, with Lombok generating the accessors.
 */
package com.welrarel.pthxxzs.common.bean.user;

import android.text.TextUtils;

import java.util.Map;

import lombok.Data;

@Data
public class AliPayResult {
    /**resultStatus	状态码**/
    private String resultStatus;

    private String result;

    /**memo	交易结果描述**/
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }
}
