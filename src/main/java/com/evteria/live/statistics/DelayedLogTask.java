/*
 * Wraps a bizType and extStr in a CommonLog and stamps the item with the time the task runs, not
 * the time it was posted. It then adds the item to the shared pending queue and lets
 * uploadIfNeeded decide whether to send the batch now.
 */
package com.evteria.live.statistics;

import com.evteria.live.proto.CommonChannel.CommonLog;
import com.evteria.live.proto.CommonChannel.LiveRecvFlagItem;

class DelayedLogTask implements Runnable {
    final LiveStatistics outer;
    final int bizType;
    final String extStr;
    final int type;

    DelayedLogTask(LiveStatistics uploadStatisticsDelayData, int bizType, String extStr, int type) {
        outer = uploadStatisticsDelayData;
        this.bizType = bizType;
        this.extStr = extStr;
        this.type = type;
    }

    @Override
    public void run() {
        final CommonLog commonLog = new CommonLog.Builder()
                .setBizType(bizType)
                .setExtStr(extStr)
                .build();
        final LiveRecvFlagItem recvFlagItem = new LiveRecvFlagItem.Builder()
                .setDate(System.currentTimeMillis())
                .setType(type)
                .setLog(commonLog).build();
        outer.pendingItems.add(recvFlagItem);
        // The item stays queued until a check sends the batch and gets return code zero.
        outer.uploadIfNeeded();
    }
}
