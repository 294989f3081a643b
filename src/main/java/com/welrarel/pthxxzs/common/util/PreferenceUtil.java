/*
 * Stores objects as JSON strings under a key, written asynchronously with apply(), and reads them
 * back with Gson into a class or a list of that class.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 以json保存对象到SharedPreferences
 */
public class PreferenceUtil {
    private static final Gson GSON = new Gson();

    public static void setData(SharedPreferences sp, String key, Object data) {
        sp.edit().putString(key, GSON.toJson(data)).apply();
    }

    public static <T> T getData(SharedPreferences sp, String key, Class<T> clazz) {
        // A missing key gives a null string, which Gson turns into a null result.
        return GSON.fromJson(sp.getString(key, null), clazz);
    }

    public static <T> List<T> getObjectList(SharedPreferences sp, String key, Class<T> clazz) {
        return GSON.fromJson(sp.getString(key, null), TypeToken.getParameterized(List.class, clazz).getType());
    }
}
