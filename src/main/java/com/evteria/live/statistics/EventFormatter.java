package com.evteria.live.statistics;

import com.evteria.live.feeds.model.FeedsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the parts of statistics keys: the name of a login type, the type of a feed, and keys
 * from a pattern.
 */
public class EventFormatter {

    /**
     * Fills the pattern's %s with the given values in order; a %s left without a value stays
     * empty, so "gem_pay-%s-cancel-%s" with one value gives "gem_pay-VALUE-cancel-".
     */
    public static String format(String pattern, Object first, Object... rest) {
        List<Object> args = new ArrayList<>();
        args.add(first);
        if (rest != null) {
            args.addAll(Arrays.asList(rest));
        }
        int placeholders = 0;
        for (int i = pattern.indexOf("%s"); i >= 0; i = pattern.indexOf("%s", i + 2)) {
            placeholders++;
        }
        while (args.size() < placeholders) {
            args.add("");
        }
        return String.format(pattern, args.toArray());
    }

    /**
     * The type of a feed in statistics keys: "journal" for a long article, otherwise its content
     * type number.
     */
    public static String getFeedsTypeName(FeedsInfo feedsInfo) {
        if (feedsInfo == null) {
            return "";
        }
        if (feedsInfo.getUGCExtraType() == 3) {
            return "journal";
        }
        return String.valueOf(feedsInfo.getFeedsContentType());
    }

    /**
     * The name of a login type as used in the login statistics keys.
     */
    public static String getLoginTypeName(int loginType) {
        switch (loginType) {
            case 1:
                return "wx";
            case 2:
                return "qq";
            case 3:
                return "wb";
            case 4:
                return "mi";
            case 6:
                return "fb";
            case 7:
                return "go";
            case 8:
                return "instagram";
            default:
                return String.valueOf(loginType);
        }
    }
}
