/*
 * Reports a tap on a history row's cancel button to the adapter's keyword click listener with the
 * keyword bound to that row; nothing happens if no listener is set.
 */
package com.evteria.live.video.adapter;

import android.view.View;

class SearchKeywordClickListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;
    final String keyword;

    SearchKeywordClickListener(SearchHistoryAdapter adapter, String keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        if (adapter.keywordClickListener != null) {
            adapter.keywordClickListener.onKeywordClick(keyword);
        }
    }
}
