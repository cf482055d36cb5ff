/*
 * Queues one item carrying the caller's date, type, recommend and optional extData in the pending
 * list, then runs the upload check; unlike RecordTask it does not send on its own.
 */
package com.evteria.live.statistics;

import com.common.log.Logger;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagItem;

import okio.ByteString;

class DelayedRecordTask implements Runnable {
    final LiveStatistics outer;
    final long date;
    final String recommend;
    final int type;
    final byte[] extData;

    DelayedRecordTask(LiveStatistics uploadStatisticsDelayData,
                      final long date, final int type, final String recommend, final byte[] extData) {
        outer = uploadStatisticsDelayData;
        this.date = date;
        this.type = type;
        this.recommend = recommend;
        this.extData = extData;
    }

    @Override
    public void run() {


        final LiveRecvFlagItem.Builder builder = new LiveRecvFlagItem.Builder()
                .setDate(date)
                .setType(type)
                .setRecommend(recommend);
        // Null extData leaves the ext data field unset; otherwise the bytes are wrapped with
        // ByteString.of.
        if (extData != null) {
            builder.setExtData(ByteString.of(extData));
        }
        final LiveRecvFlagItem item = builder.build();
        Logger.logInfoTagged(LiveStatistics.TAG, "recordDelay "
                + " date: " + date + " type： " + type + " recomend: " + recommend);
        outer.pendingItems.add(item);
        outer.uploadIfNeeded();
    }
}
