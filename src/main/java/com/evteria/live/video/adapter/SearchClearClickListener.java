/*
 * Forwards a tap on the history footer's clear-all button to the adapter's clear listener, if one
 * is set at tap time.
 */
package com.evteria.live.video.adapter;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;

    SearchClearClickListener(SearchHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clearListener != null) {
            adapter.clearListener.onClearAll();
        }
    }
}
