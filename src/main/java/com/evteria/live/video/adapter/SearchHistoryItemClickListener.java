/*
 * Reports a tap on a history keyword row to the adapter's item click listener, passing the tapped
 * view and the adapter position captured when the row was bound.
 */
package com.evteria.live.video.adapter;

import android.view.View;

class SearchHistoryItemClickListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;
    final int position;

    SearchHistoryItemClickListener(SearchHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
