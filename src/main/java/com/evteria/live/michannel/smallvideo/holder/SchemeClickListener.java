/*
 * Forwards a tap on a mark's image badge to the holder's click listener, using the mark's own jump
 * URI rather than the item's; with no listener, nothing happens.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.view.View;

import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

class SchemeClickListener implements View.OnClickListener {
    final SmallVideoViewHolder holder;
    final ChannelLiveViewModel.ChannelMarkText model;

    SchemeClickListener(SmallVideoViewHolder holder, ChannelLiveViewModel.ChannelMarkText model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickListener != null) {
            holder.clickListener.openScheme(holder.itemView.getContext(), model.getJumpUri());
        }
    }
}
