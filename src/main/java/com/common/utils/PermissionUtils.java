package com.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expression helpers (held by {@link ServiceLocator#getPermissionUtils()}).
 */
public class PermissionUtils {

    PermissionUtils() {}

    /**
     * Every match of the regex in the text, in order; empty when none or the text is null.
     */
    public List<String> findMatches(String regex, String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }
}
