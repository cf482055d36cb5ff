/*
 * Sends a prepared list of items as one request on the handler thread and ignores the result.
 */
package com.evteria.live.statistics;

import java.util.List;

class SendItemsTask implements Runnable {
    final LiveStatistics outer;
    final List items;

    SendItemsTask(LiveStatistics uploadStatisticsDelayData, List items) {
        outer = uploadStatisticsDelayData;

        this.items = items;
    }

    @Override
    public void run() {
        outer.sendStatisticsItems(items);
    }
}
