package com.evteria.live.communication.chat.common.ui.fragment;

import com.mi.live.data.cache.BuddyCache;

import io.reactivex.z;

/**
 * Blocks the other user in the background, then applies the result on the main thread through
 * BlockResultConsumer.
 */
class BlockUserRunnable implements Runnable {
    final SingleChatMessageFragment fragment;
    /**
     * Cache entry whose blocked flag is updated once blocking succeeds.
     */
    final BuddyCache.BuddyCacheEntry buddyEntry;

    BlockUserRunnable(SingleChatMessageFragment fragment, BuddyCache.BuddyCacheEntry entry) {
        this.fragment = fragment;
        this.buddyEntry = entry;
    }

    @Override
    public void run() {
        z.create(new BlockStatusSource(this))
                .subscribeOn(io.reactivex.h.a_2.b())
                .observeOn(io.reactivex.a.b.a_2.a())
                .subscribe(new BlockResultConsumer(this));
    }
}
