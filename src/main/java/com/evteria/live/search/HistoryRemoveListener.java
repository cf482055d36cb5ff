/*
 * Removes a single keyword from the fragment's search history when the history adapter reports a
 * click on it, then refreshes the list.
 */
package com.evteria.live.search;

import com.evteria.live.video.adapter.SearchHistoryAdapter.KeywordClickListener;

class HistoryRemoveListener implements KeywordClickListener {
    final SearchFriendFragment fragment;

    HistoryRemoveListener(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeywordClick(String text) {
        // Keywords not in the history are ignored, so no needless refresh happens.
        if (this.fragment.historyKeywords.contains(text)) {
            this.fragment.historyKeywords.remove(text);
            this.fragment.historyAdapter.setHistory(this.fragment.historyKeywords);
            this.fragment.historyAdapter.notifyDataSetChanged();
        }
    }
}
