/*
 * String helpers: a list lookup that never throws, and detection of network-failure messages by
 * substring, mapped to a Chinese prompt asking the user to reconnect.
 */
package com.welrarel.pthxxzs.common.util.ui;

import java.util.List;

public class RATextUitls{
    public String getString(String string) {
        return  string;
    }

    public String getListString(List<String> list, int i) {

        String string = "";
        try {
            // Any exception, such as a null list or an index out of range, is printed, and the
            // empty string is returned.
            string = list.get(i);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return string;
    }

    public static boolean[] concat(boolean[] first, boolean[] second) {
        boolean[] result = new boolean[first.length + second.length];
        return result;
    }

    public String getNetError(String say)
    {
        // say must be non-null. Only isNetError also matches "UnknownHostException", so such a
        // message is returned unchanged here.
        if (say.contains("Failed to connect") || say.contains("java.net.ConnectException") || say.contains("isConnected failed") || say.contains("SocketTimeoutException") || say.contains("No address associated"))
        return "网络错误,请连接网络之后重试";

        return say;
    }

    public Boolean isNetError(String say)
    {
        Boolean netError = false;
        if (say.contains("Failed to connect") || say.contains("java.net.ConnectException") || say.contains("isConnected failed") || say.contains("SocketTimeoutException") || say.contains("No address associated") || say.contains("UnknownHostException"))
            netError = true;

        return netError;
    }
}
