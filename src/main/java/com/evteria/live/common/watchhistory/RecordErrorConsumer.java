/*
 * Error handler for saving one watch history entry; it logs the failure under the presenter's tag
 * and informs no one else.
 */
package com.evteria.live.common.watchhistory;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RecordErrorConsumer implements Consumer {
    final WatchHistoryPresenter presenter;

    RecordErrorConsumer(WatchHistoryPresenter watchHistoryPresenter) {
        this.presenter = watchHistoryPresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onRecordError((Throwable) obj);
    }

    public void onRecordError(Throwable error) {
        Logger.logErrorTagged(this.presenter.tag, "recordWatchHistory failed, exception=" + error);
    }
}
