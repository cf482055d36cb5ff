/*
 * Blocks the chat partner when run. It creates an observable from BlockStatusSource, performs the
 * call on the io scheduler and delivers the boolean on the Android main thread to
 * BlockResultConsumer, which updates buddyEntry.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.mi.live.data.cache.BuddyCache;

import io.reactivex.Observable;

class BlockUserRunnable implements Runnable {
    final SingleChatMessageFragment fragment;
    /**
     * Cache entry whose blocked flag BlockResultConsumer sets to true after a successful block.
     */
    final BuddyCache.BuddyCacheEntry buddyEntry;

    BlockUserRunnable(SingleChatMessageFragment fragment, BuddyCache.BuddyCacheEntry entry) {
        this.fragment = fragment;
        this.buddyEntry = entry;
    }

    @Override
    public void run() {
        Observable.create(new BlockStatusSource(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BlockResultConsumer(this));
    }
}
