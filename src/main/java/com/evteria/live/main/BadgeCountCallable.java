/*
 * Wraps ChatThreadItemCache's count array in a Callable so it is read only when called;
 * BadgeCountObserver consumes the array and sums its first three entries.
 */
package com.evteria.live.main;

import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;

import java.util.concurrent.Callable;

class BadgeCountCallable implements Callable<int[]> {
    final LiveMainActivity activity;

    BadgeCountCallable(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int[] call() throws Exception {
        return getBadgeCounts();
    }

    public int[] getBadgeCounts() throws Exception {
        return ChatThreadItemCache.getInstance().getCounts();
    }
}
