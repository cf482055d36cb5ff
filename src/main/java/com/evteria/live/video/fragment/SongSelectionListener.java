/*
 * When a history keyword is clicked, removes that keyword from the fragment's history list and
 * refreshes the adapter; keywords not in the list are ignored.
 */
package com.evteria.live.video.fragment;

import com.evteria.live.video.adapter.SearchHistoryAdapter;

class SongSelectionListener implements SearchHistoryAdapter.KeywordClickListener {
    final BaseSongSearchFragment fragment;

    SongSelectionListener(BaseSongSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeywordClick(String keyword) {
        if (fragment.historyList.contains(keyword)) {
            fragment.historyList.remove(keyword);
            fragment.historyAdapter.setHistory(fragment.historyList);
            fragment.historyAdapter.notifyDataSetChanged();
        }
    }
}
