/*
 * Builds one item from the caller's date, type, optional recommend and optional extData, and sends
 * it alone right away on the handler thread without touching the pending queue.
 */
package com.evteria.live.statistics;

import com.common.log.Logger;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagItem;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

class RecordTask implements Runnable {
    final LiveStatistics outer;
    final long date;
    final int type;
    final String recommend;
    final byte[] extData;

    RecordTask(LiveStatistics uploadStatisticsDelayData, final long date, final int type, final String recommend, final byte[] extData) {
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
                .setType(type);
        // A null recommend leaves the field unset, which recordDislikeLive relies on.
        if (recommend != null) {
            builder.setRecommend(recommend);
        }
        if (extData != null) {
            builder.setExtData(ByteString.of(extData));
        }
        Logger.logInfoTagged(LiveStatistics.TAG, "record "
                + " date: " + date + " type： " + type + " recomend: " + recommend);
        List<LiveRecvFlagItem> items = new ArrayList<>();
        items.add(builder.build());
        // The result is ignored, so a failed send is neither retried nor queued, matching the
        // recordLiveWatch note that failures skip the cache.
        outer.sendStatisticsItems(items);
    }
}
