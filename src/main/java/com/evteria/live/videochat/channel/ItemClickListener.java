/*
 * Forwards a click on an anchor row to the adapter's listener, passing that row's user id.
 */
package com.evteria.live.videochat.channel;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final OnlineAnchorAdapter.AnchorViewHolder itemHolder;
    final OnlineAnchorAdapter channel;

    ItemClickListener(OnlineAnchorAdapter.AnchorViewHolder holder, OnlineAnchorAdapter adapter) {
        this.itemHolder = holder;
        this.channel = adapter;
    }

    @Override
    public void onClick(View v) {
        if(channel.listener != null){
            // The listener is read at click time, so one set after binding still receives clicks;
            // a holder with no bound anchor reports user id 0.
            channel.listener.onAnchorClick(itemHolder.anchorInfo != null ? itemHolder.anchorInfo.getUserId() : 0l);
        }
    }
}
