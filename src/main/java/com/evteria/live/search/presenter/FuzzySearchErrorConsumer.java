/*
 * Error handler for a fuzzy search. The untyped accept casts to Throwable and, if the presenter
 * still has a view, reports it with code 1 and the source "error".
 */
package com.evteria.live.search.presenter;

import io.reactivex.functions.Consumer;

class FuzzySearchErrorConsumer implements Consumer {

    final FuzzySearchPresenter presenter;

    FuzzySearchErrorConsumer(FuzzySearchPresenter fuzzysearchpresenter) {
        presenter = fuzzysearchpresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        accept((Throwable) obj);
    }

    public void accept(Throwable throwable) throws Exception {
        if (presenter.view != null)
            presenter.view.onFuzzySearchFailed(1, "error", throwable);
    }
}
