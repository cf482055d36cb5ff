/*
 * Error handler for loading watch history; it logs the failure and still calls the callback, so
 * the caller gets an answer.
 */
package com.evteria.live.common.watchhistory;

import com.common.log.Logger;
import com.evteria.live.common.watchhistory.callback.WatchHistoryCallback;

import io.reactivex.functions.Consumer;

class GetAllErrorConsumer implements Consumer {
    final WatchHistoryPresenter presenter;
    final WatchHistoryCallback callback;

    GetAllErrorConsumer(WatchHistoryPresenter watchHistoryPresenter,
            WatchHistoryCallback watchHistoryCallback) {
        this.presenter = watchHistoryPresenter;
        this.callback = watchHistoryCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onGetAllError((Throwable) obj);
    }

    public void onGetAllError(Throwable error) {
        Logger.logErrorTagged(this.presenter.tag, "getAllWatchHistory failed, exception=" + error);
        // With no arguments, results is an empty array, which sets this failure apart from a
        // success, where it holds one element.
        this.callback.onResult();
    }
}
