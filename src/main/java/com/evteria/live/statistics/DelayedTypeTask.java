/*
 * Queues an item holding only the current time and the given type, then runs the upload check, so
 * a bare event joins the next batch.
 */
package com.evteria.live.statistics;

import com.common.log.Logger;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagItem;

class DelayedTypeTask implements Runnable {
    final int type;
    final LiveStatistics outer;

    DelayedTypeTask(LiveStatistics uploadStatisticsDelayData, int type) {
        outer = uploadStatisticsDelayData;
        this.type = type;
    }

    @Override
    public void run() {

        // The date is taken when the task runs on the handler thread, not when recordType is
        // called.
        final LiveRecvFlagItem.Builder item1 = new LiveRecvFlagItem.Builder()
                .setDate(System.currentTimeMillis())
                .setType(type);
        final LiveRecvFlagItem item = item1.build();
        Logger.logInfoTagged(LiveStatistics.TAG, "recordType "
                + "type： " + type);
        outer.pendingItems.add(item);
        outer.uploadIfNeeded();
    }
}
