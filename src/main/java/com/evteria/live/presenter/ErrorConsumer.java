/*
 * Handles a failed topic page request by closing the refresh header or footer and logging the
 * error. Together with CompleteAction, this closes the indicator on either way the stream can end.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final TopicLiveShowPresenter presenter;

    ErrorConsumer(TopicLiveShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable) o);
    }

    public void handleError(Throwable throwable) throws Exception {
        if (null != presenter.refreshLayout) {
            presenter.refreshLayout.closeHeaderOrFooter();
        }
        Logger.logVerboseThrowable("TopicLiveShowPresenter", throwable);
    }
}
