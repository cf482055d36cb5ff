/*
 * Ignores each emitted string and hands the StarHolder's current item to the adapter's click
 * listener.
 */
package com.evteria.live.channel.adapter

import io.reactivex.functions.Consumer

class ChannelLoadConsumer(private val owner: ScrollableLiveAdapter.StarHolder) : Consumer<String> {

    override fun accept(t: String) {
        owner.adapter.listener.onClickItem(owner.item)
    }
}
