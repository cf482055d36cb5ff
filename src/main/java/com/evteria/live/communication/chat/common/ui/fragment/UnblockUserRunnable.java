package com.evteria.live.communication.chat.common.ui.fragment;

import com.mi.live.data.cache.BuddyCache;

import io.reactivex.z;

/**
 * Unblocks the other user in the background, then applies the result on the main thread through
 * UnblockResultConsumer.
 */
class UnblockUserRunnable implements Runnable {
    final SingleChatMessageFragment fragment;
    /**
     * Cache entry whose blocked flag is cleared once unblocking succeeds.
     */
    final BuddyCache.BuddyCacheEntry buddyEntry;

    UnblockUserRunnable(SingleChatMessageFragment fragment, BuddyCache.BuddyCacheEntry entry) {
        this.fragment = fragment;
        this.buddyEntry = entry;
    }

    @Override
    public void run() {
        z.create(new UnblockStatusSource(this))
                .subscribeOn(io.reactivex.h.a_2.b())
                .observeOn(io.reactivex.a.b.a_2.a())
                .subscribe(new UnblockResultConsumer(this));
    }
}
