/*
 * Switches the fragment between its history view and its search-results view as the search box
 * text changes. Only afterTextChanged acts: empty text resets the search state, and any other text
 * shows the results list and schedules a search.
 */
package com.evteria.live.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.common.thread.MainThreadHandler;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {
    final SearchFriendFragment fragment;

    SearchTextWatcher(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // On empty input the pending search is cancelled, the results list is emptied and hidden,
        // the empty and loading views are hidden, and the history list is rebound.
        if (TextUtils.isEmpty(s.toString())) {
            this.fragment.keyword = "";
            this.fragment.deleteButton.setVisibility(8);
            MainThreadHandler.getInstance().removeCallbacks(this.fragment.searchRunnable);
            this.fragment.resultList.setVisibility(8);
            this.fragment.resultAdapter.setUserList(new ArrayList());
            this.fragment.resultAdapter.notifyDataSetChanged();
            this.fragment.historyAdapter.setHistory(this.fragment.historyKeywords);
            this.fragment.historyAdapter.notifyDataSetChanged();
            this.fragment.emptyView.setVisibility(8);
            this.fragment.loadingView.setVisibility(8);
            return;
        }
        // Each non-empty edit schedules a search through the fragment rather than running one
        // here.
        this.fragment.deleteButton.setVisibility(0);
        this.fragment.resultList.setVisibility(0);
        this.fragment.scheduleSearch(true);
    }
}
