package com.common.utils;

/**
 * Rules for the passwords users choose.
 */
public class PasswordUtils {

    /**
     * True when the password holds at least one upper-case letter, one lower-case letter and one
     * digit.
     */
    public static boolean hasUpperLowerAndDigit(String password) {
        if (password == null) {
            return false;
        }
        boolean upper = false;
        boolean lower = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            }
        }
        return upper && lower && digit;
    }
}
