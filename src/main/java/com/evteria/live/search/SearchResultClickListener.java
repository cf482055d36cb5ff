/*
 * Relays a row tap to the adapter's ItemClickListener with the position captured at bind time. The
 * listener is read at tap time, and a null one makes the tap do nothing.
 */
package com.evteria.live.search;

import android.view.View;

class SearchResultClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final int position;

    SearchResultClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mItemClickListener != null) {
            adapter.mItemClickListener.onItemClick(v, position);
        }
    }
}
