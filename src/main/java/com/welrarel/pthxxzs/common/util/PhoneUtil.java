/*
 * Accepts exactly 11 digits that start with 1 and whose second digit is 3 to 9.
 */
package com.welrarel.pthxxzs.common.util;

import java.util.regex.Pattern;

public class PhoneUtil {
    public static boolean checkPhone(String phone) {
        return Pattern.matches("^1[3-9]\\d{9}$", phone);
    }
}
