/*
 * Forwards a tap at an adapter position to the holder's jumpTo with the model item at that
 * position. The model's list is read at click time, so the position must still be in range.
 */
package com.evteria.live.michannel.holder;

import com.evteria.live.michannel.adapter2.NavigateAdapter;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

class NavigateItemClickListener implements NavigateAdapter.OnItemClickListener {
    final NavigateViewHolder holder;
    final ChannelNavigateViewModel model;

    NavigateItemClickListener(NavigateViewHolder holder, ChannelNavigateViewModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onItemClick(int pos) {
        holder.jumpTo(model.getItemDatas().get(pos));
    }
}
