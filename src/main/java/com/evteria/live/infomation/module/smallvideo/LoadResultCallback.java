package com.evteria.live.infomation.module.smallvideo;

import java.util.List;

/**
 * Runs when the one-second timer started by onVideosLoaded fires. It appends the page that was
 * captured at construction to the adapter, then updates the footer state and hasMoreData so
 * ScrollLoadListener knows whether to ask for more.
 */
class LoadResultCallback implements io.reactivex.functions.Consumer {
    final PersonInfoSmallVideoView view;
    final List items;
    final Boolean isLastPage;

    LoadResultCallback(PersonInfoSmallVideoView view, List models, Boolean isLastPage) {
        this.view = view;
        this.items = models;
        this.isLastPage = isLastPage;
    }

    @Override
    public void accept(Object or) throws Exception {
        // The value is the timer's tick; only the captured items and isLastPage matter.
        onLoadResult((Long) or);
    }

    public void onLoadResult(Long result) {
        view.hasMoreData = true;
        if (items != null && items.size() > 0) {
            view.adapter.appendReleasedItems(items);
            view.adapter.setFooterState(2);
        }

        // For example, a last page of 10 items is appended, the footer goes to state 2 and then 3,
        // and hasMoreData ends false. An empty page sets footer state 3 directly.
        if (isLastPage || items == null || items.size() == 0) {
            view.adapter.setFooterState(3);
            view.hasMoreData = false;
        }
    }
}
