/*
 * Error handler for a category search. It casts to Throwable and reports it to the view with code
 * 1 and the source "error", if the view is still set.
 */
package com.evteria.live.search.presenter;

import io.reactivex.functions.Consumer;

class SearchErrorConsumer implements Consumer {

    final SearchPresenter presenter;

    SearchErrorConsumer(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onError((Throwable) obj);
    }

    public void onError(Throwable throwable) throws Exception {
        if (presenter.view != null)
            presenter.view.onError(1, "error", throwable);
    }
}
