/*
 * Error handler for the article list load started by ArticleListPresenter.pullUGCOlderData; every
 * error is passed on to the presenter's view.
 */
package com.evteria.live.feeds.presenter;

import io.reactivex.functions.Consumer;

class ArticleErrorConsumer implements Consumer<Throwable> {
    final ArticleListPresenter presenter;

    ArticleErrorConsumer(ArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        // With no view attached the error is dropped; code 1 and the message "error" are the same
        // for every failure.
        if (presenter.view != null) {
            presenter.view.showArticleError(1, "error", throwable);
        }
    }
}
