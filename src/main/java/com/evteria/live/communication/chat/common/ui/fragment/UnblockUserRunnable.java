/*
 * Unblocks the chat partner when run. It creates an observable from UnblockStatusSource, performs
 * the call on the io scheduler and delivers the boolean on the Android main thread to
 * UnblockResultConsumer, which updates buddyEntry.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.mi.live.data.cache.BuddyCache;

import io.reactivex.Observable;

class UnblockUserRunnable implements Runnable {
    final SingleChatMessageFragment fragment;
    /**
     * Cache entry whose blocked flag UnblockResultConsumer clears after a successful unblock.
     */
    final BuddyCache.BuddyCacheEntry buddyEntry;

    UnblockUserRunnable(SingleChatMessageFragment fragment, BuddyCache.BuddyCacheEntry entry) {
        this.fragment = fragment;
        this.buddyEntry = entry;
    }

    @Override
    public void run() {
        Observable.create(new UnblockStatusSource(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UnblockResultConsumer(this));
    }
}
