/*
 * Click listener that sends the live item captured at construction to the holder's jumpTo, so each
 * bind creates a new one for its item.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

class LiveTitleClickListener implements View.OnClickListener {
    final LiveTitleHolder holder;
    final ChannelLiveViewModel.BaseItem item;

    LiveTitleClickListener(LiveTitleHolder holder, ChannelLiveViewModel.BaseItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.holder.jumpTo(this.item);
    }
}
