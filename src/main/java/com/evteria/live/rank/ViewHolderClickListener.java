/*
 * Forwards a row click to the owning adapter's itemCallback with the captured position unchanged,
 * unlike ItemClickListener, which shifts it for headers. Nothing happens when no callback is set.
 */
package com.evteria.live.rank;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final RankListAdapter.RankItemViewHolder holder;
    final int position;

    ViewHolderClickListener(RankListAdapter.RankItemViewHolder rankItemViewHolder, int i) {
        this.holder = rankItemViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.adapter.itemCallback != null) {
            this.holder.adapter.itemCallback.onItemClick(v, this.position);
        }
    }
}
