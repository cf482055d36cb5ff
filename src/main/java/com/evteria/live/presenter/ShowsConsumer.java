/*
 * Applies one page of topic shows to TopicLiveShowPresenter. A refresh replaces the list and sets
 * pageIndex to the requested page. A load-more appends only when its page directly follows
 * pageIndex; otherwise the result is discarded.
 */
package com.evteria.live.presenter;

import com.evteria.live.data.LiveShow;

import io.reactivex.functions.Consumer;

import java.util.List;

class ShowsConsumer implements Consumer {
    final TopicLiveShowPresenter presenter;
    final boolean loadMore;
    final int page;

    ShowsConsumer(TopicLiveShowPresenter presenter, boolean loadMore, int page) {
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.page = page;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleShows((List<LiveShow>) o);
    }

    public void handleShows(List<LiveShow> showList) throws Exception {
        if (!loadMore) {
            presenter.shows.clear();
            presenter.shows.addAll(showList);

            presenter.adapter.setShows(presenter.shows);
            presenter.pageIndex = page;
        } else if (page == presenter.pageIndex + 1) {
            presenter.shows.addAll(showList);
            presenter.adapter.setShows(presenter.shows);
            presenter.pageIndex = page;
        }
    }
}
