/*
 * Formats a millisecond count as a short duration string, keeping only whole seconds. Results
 * under a minute show bare seconds, and longer ones show two-digit fields built by getString.
 */
package com.welrarel.pthxxzs.common.util;

public class FormatDuration {

    private static String getString(int number) {
        // Pads 1 to 9 with a leading zero and prints larger values as they are, while zero or a
        // negative value gives "00"; for example 7 gives "07" and 12 gives "12".
        return number > 0 ? number < 10 ? ("0" + number) : ("" + number) : "00";
    }

    public static String format(int time) {
        // Under a minute the seconds are unpadded, so 45300 ms gives "45s".
        if (time < 60 * 1000) {
            int seconds = (time % (60 * 1000)) / 1000;
            return seconds + "s";
        }

        // For 125000 ms the minutes are 2 and the seconds 5, giving "02:05".
        if (time >= 60 * 1000 && time < 60 * 60 * 1000) {
            String min = getString((time % (60 * 60 * 1000)) / (60 * 1000));
            String sec = getString((time % (60 * 1000)) / 1000);
            return min + ":" + sec;
        }

        // Hours are not capped, so 3725000 ms gives "01:02:05".
        int hours = time / (60 * 60 * 1000);
        String h = getString(hours);
        String min = getString((time % (60 * 60 * 1000)) / (60 * 1000));
        String sec = getString((time % (60 * 1000)) / 1000);
        return h + ":" + min + ":" + sec;
    }

    public static String formatMin(int time) {
        if (time < 60 * 1000) {
            int seconds = (time % (60 * 1000)) / 1000;
            return seconds + "秒";
        }

        // The minutes are taken modulo an hour, so 3725000 ms gives "02分05秒".
        String min = getString((time % (60 * 60 * 1000)) / (60 * 1000));
        String sec = getString((time % (60 * 1000)) / 1000);
        return min + "分" + sec + "秒";
    }
}
