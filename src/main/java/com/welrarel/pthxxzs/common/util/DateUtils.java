/*
 * Date helpers built on SimpleDateFormat, using a new formatter on every call, plus conversions of
 * a number of seconds into display strings.
 */
package com.welrarel.pthxxzs.common.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    public static Date getNowDate() {
        return new Date();
    }

    public static Date dateParse(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date);
    }

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    //两个时间相差的秒数
    public static int dateBetweenSecond(Date start, Date end) throws ParseException {
        // Formatting to "yyyy-MM-dd HH:mm:ss" and parsing back drops milliseconds, so 10:00:00.900
        // to 10:00:01.100 counts as 1 second. The result is negative when end is before start.
        return (int) ((dateParse(dateFormat(end, FULL), FULL).getTime() - dateParse(dateFormat(start, FULL), FULL).getTime()) / 1000);
    }

    //秒转为 分:秒
    public static String getSecondString(String second) {
        int s = Integer.parseInt(second);
        // For example, "125" gives "02:05". A string that is not a number throws
        // NumberFormatException.
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    //秒转为分钟，保留一位小数
    public static String secondToMin(int second) {
        // 90 gives "1.5", 120 gives "2" and 100 gives "1.7".
        return new DecimalFormat("0.#").format(second / 60.0);
    }
}
