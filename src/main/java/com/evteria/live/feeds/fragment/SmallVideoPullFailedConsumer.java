/*
 * Handles a failed small video pull by clearing isLoadingMore, allowing further loads and setting
 * the footer to state 2, the same state a non-empty successful page sets. The emitted Long is
 * ignored.
 */
package com.evteria.live.feeds.fragment;

import com.common.log.Logger;

class SmallVideoPullFailedConsumer implements io.reactivex.functions.Consumer<Object> {

    final SmallVideoWorksListFragment fragment;

    SmallVideoPullFailedConsumer(SmallVideoWorksListFragment fragment) {
        this.fragment = fragment;
    }

    public void onPullFailed(Long result) {
        fragment.isLoadingMore = false;
        fragment.canLoadMore = true;
        fragment.adapter.setFooterState(2);
        Logger.logDebugTagged("SmallVideoWorksFragment", "   onVideoWorksPullOrderFailed ");

    }

    @Override
    public void accept(Object o) throws Exception {
        onPullFailed((Long) o);
    }
}
