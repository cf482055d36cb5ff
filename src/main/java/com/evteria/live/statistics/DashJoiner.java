package com.evteria.live.statistics;

/**
 * Joins the first part and the following parts with dashes.
 */
public class DashJoiner {
    /**
     * Every part after the first goes through string concatenation, so a null part becomes "null".
     * For example join("a", 1, null) gives "a-1-null".
     */
    public static String join(String one, Object... more) {
        StringBuilder salt = new StringBuilder(one);
        for (Object item : more) {
            salt.append("-");
            salt.append("" + item);
        }
        return salt.toString();
    }
}
