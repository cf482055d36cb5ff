package com.evteria.live.rank;

import android.view.View;

/**
 * Click on one of the three top cards: passes the card index 0 to 2, not an adapter position.
 */
class TopThreeItemClickListener implements View.OnClickListener {
    final RankListAdapter adapter;
    final int index;

    TopThreeItemClickListener(RankListAdapter rankListAdapter, int i) {
        this.adapter = rankListAdapter;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.itemCallback != null) {
            this.adapter.itemCallback.onItemClick(v, this.index);
        }
    }
}
