/*
 * Error callback for FeedsCommentPresenter's Rx comment fetch: it passes any Throwable to the
 * view's showError with index -1, and does nothing once the presenter's view has been cleared.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

class FeedsCommentErrorConsumer implements Consumer<Throwable> {
    final FeedsCommentPresenter presenter;

    FeedsCommentErrorConsumer(FeedsCommentPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onFetchError(throwable);
    }

    public void onFetchError(Throwable e) throws Exception {
        if (presenter.view != null) {
            presenter.view.showError(-1, " onError", e);
        }
    }
}
