/*
 * Ignores each emitted string and hands the RecommendHolder's current item to the adapter's click
 * listener.
 */
package com.evteria.live.channel.adapter

import io.reactivex.functions.Consumer

class ChannelRefreshConsumer(private val owner: ScrollableLiveAdapter.RecommendHolder) : Consumer<String> {

    override fun accept(t: String) {
        owner.adapter.listener.onClickItem(owner.item)
    }
}
