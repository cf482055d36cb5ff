/*
 * Error handler for the clear-all stream of WatchHistoryPresenter; it logs the failure under the
 * presenter's tag and does not notify the caller's callback.
 */
package com.evteria.live.common.watchhistory;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class DeleteAllErrorConsumer implements Consumer {
    final WatchHistoryPresenter presenter;

    DeleteAllErrorConsumer(WatchHistoryPresenter watchHistoryPresenter) {
        this.presenter = watchHistoryPresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onDeleteAllError((Throwable) obj);
    }

    public void onDeleteAllError(Throwable error) {
        Logger.logErrorTagged(this.presenter.tag, "deleteAllWatchHistory failed, exception=" + error);
    }
}
