/*
 * Error handler for the history trimming stream; it only logs the failure with the presenter's
 * tag, as trimming takes no callback to inform.
 */
package com.evteria.live.common.watchhistory;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class DeleteRedundantErrorConsumer implements Consumer {
    final WatchHistoryPresenter presenter;

    DeleteRedundantErrorConsumer(WatchHistoryPresenter watchHistoryPresenter) {
        this.presenter = watchHistoryPresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onDeleteRedundantError((Throwable) obj);
    }

    public void onDeleteRedundantError(Throwable error) {
        Logger.logErrorTagged(this.presenter.tag, "deleteRedundantWatchHistory failed, exception=" + error);
    }
}
