/*
 * On a click, reads the pref_search_history preference again, falling back to an empty string,
 * keeps it in the fragment and passes it to restoreHistory, the same steps SearchFocusListener
 * runs on focus.
 */
package com.evteria.live.search;

import android.view.View;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

class SearchHistoryClickListener implements View.OnClickListener {
    final FuzzySearchFragment fragment;

    SearchHistoryClickListener(FuzzySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.searchHistory = PreferenceUtils.getString(
                ServiceLocator.getApplication(),
                "pref_search_history",
                "");
        fragment.restoreHistory(fragment.searchHistory);
    }
}
