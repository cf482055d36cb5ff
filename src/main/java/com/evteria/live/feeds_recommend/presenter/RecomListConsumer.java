/*
 * Delivers a successfully parsed recommendation list to the presenter's adapter, replacing its
 * items; if no adapter was set, the list is dropped.
 */
package com.evteria.live.feeds_recommend.presenter;

import com.evteria.live.feeds_recommend.RecommendUser;

import io.reactivex.functions.Consumer;

import java.util.List;

class RecomListConsumer implements Consumer<List<RecommendUser>> {

    final RecomPresenter presenter;

    RecomListConsumer(RecomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<RecommendUser> recommendUsers) throws Exception {
        onListLoaded(recommendUsers);
    }

    public void onListLoaded(List<RecommendUser> recommendUsers) throws Exception {
        if (presenter.adapter != null) {
            presenter.adapter.setItems(recommendUsers);
        }
    }
}
