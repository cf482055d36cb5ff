/*
 * Forwards a long press to the adapter's eventListener with the captured position and returns its
 * answer. With no listener it returns false, which tells Android the long click was not consumed.
 */
package com.evteria.live.rank;

import android.view.View;

class ViewHolderLongClickListener implements View.OnLongClickListener {
    final RankListAdapter.RankItemViewHolder holder;
    final int position;

    ViewHolderLongClickListener(RankListAdapter.RankItemViewHolder rankItemViewHolder, int i) {
        this.holder = rankItemViewHolder;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.holder.adapter.eventListener != null) {
            return this.holder.adapter.eventListener.onLongClick(v, this.position);
        }
        return false;
    }
}
