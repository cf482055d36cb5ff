/*
 * Forwards a row click to the adapter's itemCallback, if one is set, with an adjusted position.
 */
package com.evteria.live.rank;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RankListAdapter adapter;
    final int position;

    ItemClickListener(RankListAdapter rankListAdapter, int i) {
        this.adapter = rankListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.itemCallback != null) {
            // Position 5 is sent as 3 without a header and as 4 with one.
            this.adapter.itemCallback.onItemClick(v, this.position + -2 + (this.adapter.hasHeader ? 1 : 0));
        }
    }
}
