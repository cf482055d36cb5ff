/*
 * Success handler for the history trimming stream; it does nothing with the emitted value.
 */
package com.evteria.live.common.watchhistory;

import io.reactivex.functions.Consumer;

class DeleteRedundantSuccessConsumer implements Consumer<Object> {
    final WatchHistoryPresenter presenter;

    DeleteRedundantSuccessConsumer(WatchHistoryPresenter watchHistoryPresenter) {
        this.presenter = watchHistoryPresenter;
    }

    @Override
    public void accept(Object obj) {
    }
}
