/*
 * Click listener attached to a holder's cover zone. It calls the holder's listener, if set, and
 * then its onItemClicked hook, both with position 0.
 */
package com.evteria.live.feeds.ui.releasing2;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {

    final BasicWorksItemViewHolder holder;

    ItemClickHandler(BasicWorksItemViewHolder vh) {
        holder = vh;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null)
            holder.listener.onItemClick(holder, 0);
        holder.onItemClicked(holder, 0);
    }
}
