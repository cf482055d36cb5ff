package com.evteria.live.statistics;

import com.evteria.live.statistics.action.ActionStatisticItem;
import com.evteria.live.statistics.action.V5MilinkStatisticWorker;

/**
 * Reports of the home page's channel pages: how long a page stayed in front and that a page
 * was shown.
 */
public class PageStatistics {
    /**
     * Log type of the page-show items.
     */
    public static final int LOG_TYPE_PAGE_SHOW = 10003;

    /**
     * 在某个频道页面停留的时间, reported as the tab time of the channel.
     */
    public static void reportStayTime(String channelId, String time) {
        StatisticsManager.reportTabTime(channelId, time);
    }

    /**
     * 页面曝光. A page whose content also comes from YY is marked, so that its show is counted
     * for YY as well.
     */
    public static void reportPageShow(int pageId, boolean recordToYY) {
        ActionStatisticItem item = new ActionStatisticItem();
        item.logType = LOG_TYPE_PAGE_SHOW;
        item.date = System.currentTimeMillis();
        item.extStr.put("page_id", String.valueOf(pageId));
        item.extStr.put("yy", recordToYY ? "1" : "0");
        V5MilinkStatisticWorker.getInstance().record(item);
    }
}
