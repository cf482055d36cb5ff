/*
 * Click listener that passes the live item captured at construction to the holder's jumpTo; each
 * bind creates a new one for its own item.
 */
package com.evteria.live.michannel.holder;

import android.view.View;

import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

class SingleLiveClickListener implements View.OnClickListener {
    final SingleLiveHolder holder;
    final ChannelLiveViewModel.BaseItem item;

    SingleLiveClickListener(SingleLiveHolder holder, ChannelLiveViewModel.BaseItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.holder.jumpTo(this.item);
    }
}
