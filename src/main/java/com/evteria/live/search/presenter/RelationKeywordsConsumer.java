/*
 * Result handler for keyword suggestions. The untyped accept casts to a string list and passes it
 * to the presenter's view through onRelationKeywords, unless the view has been cleared.
 */
package com.evteria.live.search.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

class RelationKeywordsConsumer implements Consumer {

    final SearchPresenter presenter;

    RelationKeywordsConsumer(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {

        onResult((List<String>) obj);
    }

    public void onResult(List<String> list) throws Exception {
        if (presenter.view != null) {
            presenter.view.onRelationKeywords(list);
        }
    }
}
