package com.common.utils;

import java.util.List;

/**
 * Joins values for reports (held by {@link ServiceLocator#getDialogUtils()}).
 */
public class DialogUtils {

    DialogUtils() {}

    /**
     * The items' strings with the separator between them: ["a", "b"] and '-' give "a-b".
     */
    public String join(List<?> items, char separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
