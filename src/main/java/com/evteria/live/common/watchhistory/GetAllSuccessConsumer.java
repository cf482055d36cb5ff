/*
 * Success handler for loading watch history.
 */
package com.evteria.live.common.watchhistory;

import com.evteria.live.common.watchhistory.callback.WatchHistoryCallback;

import io.reactivex.functions.Consumer;

class GetAllSuccessConsumer implements Consumer<Object> {
    final WatchHistoryPresenter presenter;
    final WatchHistoryCallback callback;

    GetAllSuccessConsumer(WatchHistoryPresenter watchHistoryPresenter,
            WatchHistoryCallback watchHistoryCallback) {
        this.presenter = watchHistoryPresenter;
        this.callback = watchHistoryCallback;
    }

    @Override
    public void accept(Object result) {
        // result's static type is Object, so varargs wraps it: results.length is 1 and results[0]
        // is the value, even if that value is an array.
        this.callback.onResult(result);
    }
}
