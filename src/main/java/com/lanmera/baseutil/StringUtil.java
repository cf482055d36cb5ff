package com.lanmera.baseutil;

/**
 * 关于字符串工具类：<br>
 * 1. 判断空字符串
 */
public class StringUtil {

    private static final String TAG = "e";

    private StringUtil() {
    }

    /**
     * 判断字符是否为空
     * @param text String text
     * @return true | false
     */
    public static boolean isEmptyOrNull(String text) {
        // Treats null, empty and the literal text "null" in any case, with surrounding spaces
        // ignored, as empty; "  " with only spaces is not treated as empty.
        if (text == null
                || text.length() == 0
                || "null".equals(text.trim().toLowerCase())
                ) {
            return true;
        }
        return false;
    }


}
