/*
 * Error handler for the notice load: logs the message and still calls onLoadFinished, so the view
 * gets the same finish signal on failure as on completion, with no notices shown.
 */
package com.evteria.live.minotice.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class NoticeErrorConsumer implements Consumer {
    final NoticePresenter presenter;

    NoticeErrorConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        // RxJava passes the item as a raw Object; the cast restores the Throwable.
        onError(((Throwable) t));
    }

    public void onError(Throwable error) throws Exception {
        Logger.logWarnTagged(NoticePresenter.TAG, "onError : " + error.getMessage());
        presenter.view.onLoadFinished();
    }
}
