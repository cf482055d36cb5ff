/*
 * Sends one type-400 item, built from the given date and CommonLog, straight to the server on the
 * handler thread without touching the pending queue; channelId is used only in the log line.
 */
package com.evteria.live.statistics;

import com.common.log.Logger;
import com.evteria.live.proto.CommonChannel.CommonLog;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagItem;

import java.util.ArrayList;
import java.util.List;

class ChannelChangeTask implements Runnable {
    final LiveStatistics outer;
    final long date;
    final CommonLog commonLog;
    final int channelId;

    ChannelChangeTask(LiveStatistics uploadStatisticsDelayData, long date, CommonLog commonLog, int channelId) {
        outer = uploadStatisticsDelayData;
        this.date = date;
        this.commonLog = commonLog;
        this.channelId = channelId;
    }

    @Override
    public void run() {

        final LiveRecvFlagItem.Builder builder = new LiveRecvFlagItem.Builder()
                .setDate(date)
                .setType(400)
                .setLog(commonLog);
        Logger.logInfoTagged(LiveStatistics.TAG, "record "
                + " date: " + date + " channelId: " + channelId);
        List<LiveRecvFlagItem> items = new ArrayList<>();
        items.add(builder.build());
        // The send result is ignored, so a failed upload is dropped rather than retried or queued.
        outer.sendStatisticsItems(items);
    }
}
