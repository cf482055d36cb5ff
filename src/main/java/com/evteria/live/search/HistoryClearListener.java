/*
 * Responds to the history list's clear-all action by clearing the fragment's history and redrawing
 * the list.
 */
package com.evteria.live.search;

import com.evteria.live.video.adapter.SearchHistoryAdapter.ClearListener;

class HistoryClearListener implements ClearListener {
    final SearchFriendFragment fragment;

    HistoryClearListener(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearAll() {
        this.fragment.clearHistory();
        // Rebinds from historyKeywords after clearHistory so the list shows whatever that call
        // left.
        this.fragment.historyAdapter.setHistory(this.fragment.historyKeywords);
        this.fragment.historyAdapter.notifyDataSetChanged();
    }
}
