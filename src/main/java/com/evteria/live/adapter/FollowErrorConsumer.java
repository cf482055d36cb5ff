/*
 * Error callback for the follow request made in WatchHistoryAdapter.checkRelation. It casts the
 * received value to Throwable and logs it under the adapter's TAG, without changing any row.
 */
package com.evteria.live.adapter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class FollowErrorConsumer implements Consumer {

    final WatchHistoryAdapter adapter;

    FollowErrorConsumer(WatchHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) throws Exception {
        logError((Throwable) o);
    }

    public void logError(Throwable throwable) {
        Logger.logErrorTagged(adapter.TAG, "clickRelation failed, exception=" + throwable);
    }
}
