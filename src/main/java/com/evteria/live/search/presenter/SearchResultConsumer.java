/*
 * Result handler for a category search. It casts the emitted value to a list of SearchSection and
 * passes it to the view through onSearchResult, or drops it if the view has been cleared.
 */
package com.evteria.live.search.presenter;

import com.evteria.live.search.model.SearchSection;

import io.reactivex.functions.Consumer;

import java.util.List;

class SearchResultConsumer implements Consumer {

    final SearchPresenter presenter;

    SearchResultConsumer(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {

        onResult((List<SearchSection>) obj);
    }

    public void onResult(List<SearchSection> list) throws Exception {
        if (presenter.view != null) {
            presenter.view.onSearchResult(list);
        }
    }
}
