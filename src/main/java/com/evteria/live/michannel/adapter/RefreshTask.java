/*
 * Task that removes the holder's current model from its owning ChannelAdapter; the model is read
 * when run, not at construction.
 */
package com.evteria.live.michannel.adapter;

import com.evteria.live.michannel.holder.GenericChannelViewHolder;

class RefreshTask extends BaseTask {
    final ChannelAdapter owner;
    final GenericChannelViewHolder item;

    RefreshTask(ChannelAdapter channelAdapter, GenericChannelViewHolder viewHolder) {
        owner = channelAdapter;
        item = viewHolder;
    }

    @Override
    public void run() {
        owner.removeItem(item.getModel());
    }
}
