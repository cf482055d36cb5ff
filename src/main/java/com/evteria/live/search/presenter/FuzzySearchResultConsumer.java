/*
 * Success handler for a fuzzy search. The untyped accept casts to SearchResponse and passes it to
 * the presenter's view, and drops it once onDestroy has cleared the view.
 */
package com.evteria.live.search.presenter;

import com.evteria.live.search.model.SearchResponse;

import io.reactivex.functions.Consumer;

class FuzzySearchResultConsumer implements Consumer {

    final FuzzySearchPresenter presenter;

    FuzzySearchResultConsumer(FuzzySearchPresenter fuzzysearchpresenter) {
        presenter = fuzzysearchpresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        accept((SearchResponse) obj);
    }

    public void accept(SearchResponse searchResponse) throws Exception {
        if (presenter.view != null) {
            presenter.view.onFuzzySearchSuccess(searchResponse);
        }
    }
}
