/*
 * Each time the search field gains focus, reloads the saved history string from the
 * pref_search_history preference, with an empty string as default, stores it on the fragment and
 * rebuilds the history view from it; losing focus does nothing.
 */
package com.evteria.live.search;

import android.view.View;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;

class SearchFocusListener implements View.OnFocusChangeListener {
    final FuzzySearchFragment fragment;

    SearchFocusListener(FuzzySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        if (focused) {
            fragment.searchHistory = PreferenceUtils.getString(
                    ServiceLocator.getApplication(),
                    "pref_search_history",
                    "");
            fragment.restoreHistory(fragment.searchHistory);
        }
    }
}
