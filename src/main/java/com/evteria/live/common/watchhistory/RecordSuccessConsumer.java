/*
 * Success handler for saving a watch history entry; the emitted value is ignored.
 */
package com.evteria.live.common.watchhistory;

import io.reactivex.functions.Consumer;

class RecordSuccessConsumer implements Consumer<Object> {
    final WatchHistoryPresenter presenter;

    RecordSuccessConsumer(WatchHistoryPresenter watchHistoryPresenter) {
        this.presenter = watchHistoryPresenter;
    }

    @Override
    public void accept(Object o) {
    }
}
