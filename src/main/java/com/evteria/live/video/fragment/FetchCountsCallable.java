package com.evteria.live.video.fragment;

import com.evteria.live.communication.chatthread.common.cache.ChatThreadItemCache;

import java.util.concurrent.Callable;

final class FetchCountsCallable implements Callable<int[]> {
    final PersonInfoFragment fragment;

    FetchCountsCallable(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int[] call() throws Exception {
        return fetchCounts();
    }

    /**
     * Runs on whatever scheduler the caller subscribes on and reads the chat cache counts.
     */
    public int[] fetchCounts() throws Exception {
        return ChatThreadItemCache.getInstance().getCounts();
    }
}
