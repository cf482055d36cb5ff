/*
 * Runs when a small video page load emits and appends the feeds captured at construction to the
 * adapter. It also re-enables loading more and sets the footer state. The emitted Long itself is
 * unused.
 */
package com.evteria.live.feeds.fragment;

import com.common.log.Logger;

import java.util.List;

class SmallVideoLoadObserver implements io.reactivex.functions.Consumer<Object> {
    final SmallVideoWorksListFragment fragment;
    final List feeds;

    SmallVideoLoadObserver(SmallVideoWorksListFragment fragment, List feeds) {
        this.fragment = fragment;
        this.feeds = feeds;
    }

    public void onFeedsLoaded(Long result) {
        fragment.canLoadMore = true;
        fragment.isLoadingMore = false;
        if (feeds != null && feeds.size() > 0) {
            fragment.adapter.appendReleasedDatas(feeds);
            Logger.logDebugTagged("SmallVideoWorksFragment", "   feeds.size():  " + feeds.size());
            // Footer state 2 follows a non-empty page, and state 3 follows a null or empty one.
            fragment.adapter.setFooterState(2);
        } else {
            fragment.adapter.setFooterState(3);
        }
    }

    @Override
    public void accept(Object o) throws Exception {
        onFeedsLoaded((Long) o);
    }
}
