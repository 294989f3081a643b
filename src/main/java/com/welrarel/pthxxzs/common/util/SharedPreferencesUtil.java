/*
 * Stores and loads Java-serialized objects as Base64 strings in one private preferences file named
 * from the app package plus a fixed suffix. putBean serializes and writes with a synchronous
 * commit; getBean reads the string back and deserializes it, so a key must first be written by
 * putBean before getBean can return a value for it.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SharedPreferencesUtil {

    private static final String FILENAME = "CDJ";

    /**
     * For a package "a.b" this gives "a.bCDJ", so each installed package gets its own file.
     */
    private static String getFileName(Context context) {
        return context.getPackageName() + FILENAME;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(getFileName(context), Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    public static void putBean(Context c, String key, Object obj) {
        // A null obj also fails this check and reaches the IllegalArgumentException below.
        if (obj instanceof Serializable) {
            try {
                // 将对象序列化为字符串
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(obj);
                String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                // commit() blocks until the write finishes; an IOException during serialization is
                // only printed, and then nothing is stored.
                getSharedPreferences(c).edit()
                        .putString(key, objectVal)
                        .commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
    }

    public static Object getBean(Context c, String key) {
        Object retObj = null;
        try {
            String objectVal = getSharedPreferences(c).getString(key, "");
            // An absent key yields the empty default and maps straight to null without any
            // decoding.
            if (objectVal.equals("")) {
                return null;
            }
            byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将字符串转换成对象
            retObj = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // retObj stays null when decoding or deserialization throws, since every exception above
        // is only printed.
        return retObj;
    }
}
