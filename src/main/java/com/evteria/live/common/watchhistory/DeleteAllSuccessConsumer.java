/*
 * Success handler for the clear-all stream; it ignores the emitted value and reports an empty list
 * through the callback.
 */
package com.evteria.live.common.watchhistory;

import java.util.ArrayList;

import com.evteria.live.common.watchhistory.callback.WatchHistoryCallback;

import io.reactivex.functions.Consumer;

class DeleteAllSuccessConsumer implements Consumer<Object> {
    final WatchHistoryPresenter presenter;
    final WatchHistoryCallback callback;

    DeleteAllSuccessConsumer(WatchHistoryPresenter watchHistoryPresenter,
            WatchHistoryCallback watchHistoryCallback) {
        this.presenter = watchHistoryPresenter;
        this.callback = watchHistoryCallback;
    }

    @Override
    public void accept(Object result) {
        // onResult gets this empty ArrayList as its only argument, results[0].
        ArrayList emptyList = new ArrayList();
        this.callback.onResult(emptyList);
    }
}
