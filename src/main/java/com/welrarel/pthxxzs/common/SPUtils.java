/*
 * Reads and writes key-value pairs in one private SharedPreferences file named PTHXXZS, fetched
 * afresh from the application context on each call. Saves use apply, which returns before the
 * write reaches disk, while delete clears the whole file with a blocking commit.
 * stringToJsonObject turns a stored string into a JSONObject and returns null when the text is
 * empty, cannot be parsed or parses to something other than an object.
 */
package com.welrarel.pthxxzs.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.welrarel.pthxxzs.common.core.RAApplication;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 存储SP，获取SP
 */
public class SPUtils {

    private static final String SP_NAME = "PTHXXZS";

    private SPUtils() {
    }

    private static SharedPreferences getSharedPreferences() {
        // RAApplication's context must be available before any method here is called.
        return RAApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static void saveInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void saveLong(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, Long defValue) {
        // The boxed default is unboxed when it is passed on, so a null defValue throws a
        // NullPointerException.
        return getSharedPreferences().getLong(key, defValue);
    }

    public static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    /**
     * 获取字符串类型浅存
     */
    public static String getStringValue(String key) {
        // A null or empty key returns an empty string without querying the store; a missing key
        // also yields an empty string.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return getSharedPreferences().getString(key, "");
    }

    public static JSONObject stringToJsonObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A leading byte order mark is stripped only on API levels below 14; on later levels the
        // text is passed on unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (json.startsWith("\ufeff")) {
                json = json.substring(1);
            }
        }
        try {
            Object object = parseStr(json);
            if (object instanceof JSONObject) {
                return (JSONObject) object;
            }
        } catch (JSONException e) {

        }
        return null;
    }

    private static Object parseStr(String json) throws JSONException {
        // After trimming, a failed nextValue leaves the trimmed text as the result, which the
        // caller then rejects as not a JSONObject.
        json = json.trim();
        Object result = json;
        JSONTokener jsonTokener = new JSONTokener(json);
        try {
            result = jsonTokener.nextValue();
        } catch (JSONException ignored) {
        }

        if (result == null) {
            result = json;
        }

        return result;
    }

    public static void delete() {
        // Clears every key in the file, not only those written through this class, and commit
        // blocks until the change is written.
        getSharedPreferences().edit().clear().commit();
    }

}
