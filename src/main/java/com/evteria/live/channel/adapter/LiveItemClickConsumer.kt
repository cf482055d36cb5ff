/*
 * Ignores each emitted string and hands the item given at construction, not one read from the
 * holder, to the adapter's click listener.
 */
package com.evteria.live.channel.adapter

import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel

import io.reactivex.functions.Consumer

class LiveItemClickConsumer(private val owner: ScrollableLiveAdapter.HistoryViewHolder,
                            private val item: ChannelLiveViewModel.BaseLiveItem) : Consumer<String> {

    override fun accept(t: String) {
        owner.adapter.listener.onClickItem(item)
    }
}
