/*
 * String helpers for unwrapping JSON, cleaning pinyin and evaluation text, mapping a score to a
 * level, and a few checks that tolerate null.
 */
package com.welrarel.pthxxzs.common.util;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    //去掉json字符串外层的引号和转义
    public static String clearJson(String json) {
        if (json == null) {
            return null;
        }
        String text = json.trim();
        // length > 1 stops a lone quote from counting as both ends. A quoted text such as
        // "{\"a\":1}" becomes {"a":1}.
        if (text.startsWith("\"") && text.endsWith("\"") && text.length() > 1) {
            text = text.substring(1, text.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
        }
        return text;
    }

    //评测用的拼音以v表示ü
    public static String replaceU(String pinyin) {
        // null gives "", and "lü" gives "lv".
        return pinyin == null ? "" : pinyin.replace("ü", "v");
    }

    //讯飞错误码是否为网络错误
    public static boolean getNetError(int errorCode) {
        // True only for 10114 and for 20001 through 20003 inclusive.
        return errorCode == 10114 || (errorCode >= 20001 && errorCode <= 20003);
    }

    //去掉拼接时末尾的"|"
    public static String cleanString(String str) {
        if (str == null) {
            return "";
        }
        // Only one trailing bar is removed: "a|b||" becomes "a|b|".
        return str.endsWith("|") ? str.substring(0, str.length() - 1) : str;
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    //普通话水平测试等级
    public static String getLevel(double score) {
        // The checks run from the top down, so each branch covers a half-open range: 91.9 fails
        // the 92 check and returns 二级甲等.
        if (score >= 97) {
            return "一级甲等";
        } else if (score >= 92) {
            return "一级乙等";
        } else if (score >= 87) {
            return "二级甲等";
        } else if (score >= 80) {
            return "二级乙等";
        } else if (score >= 70) {
            return "三级甲等";
        } else if (score >= 60) {
            return "三级乙等";
        }
        return "不入级";
    }

    public static byte[] mergeArrays(byte[] first, byte[] second) {
        if (first == null) {
            // When first is null, second is returned as it is, not copied. A null second with a
            // non-null first throws NullPointerException.
            return second;
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    //是否为标点、空白等非文字字符
    public static boolean isSpecialChar(String str) {
        // Null or blank counts as special. Otherwise every character must be punctuation, a symbol
        // or whitespace, so "，。" is true and "a，" is false.
        return str == null || str.trim().isEmpty() || str.matches("[\\p{P}\\p{S}\\s]+");
    }

    //拼音显示：去掉汉字，"&"分隔换为空格
    public static String filterTextByHna(String pinyin) {
        // Removes characters in the basic CJK ideograph range, so "zhōng中&guó国" becomes "zhōng
        // guó". Null input throws NullPointerException.
        return pinyin.replaceAll("[\\u4e00-\\u9fa5]", "").replace("&", " ").trim();
    }

    //评测文本：去掉空白和引号、书名号等评测不读的符号
    public static String filterText(String text) {
        // Removes whitespace plus ASCII and Chinese quotes, book-title marks and parentheses; all
        // other punctuation stays.
        return text.replaceAll("[\\s\"“”‘’'《》（）()【】]", "");
    }
}
