/*
 * Receives the Boolean result of the presenter's clear-notification-count request on the main
 * thread; onClearSucceeded leaves it unused, so true and false are handled alike.
 */
package com.evteria.live.focuschannel.presenter;

class ClearNotifyConsumer implements io.reactivex.functions.Consumer {
    final FocusFeedPresenter presenter;

    ClearNotifyConsumer(FocusFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.onClearSucceeded((Boolean) o);
    }

    public void onClearSucceeded(Boolean cleared) {
    }
}
