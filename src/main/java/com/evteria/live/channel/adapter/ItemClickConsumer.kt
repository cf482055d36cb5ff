/*
 * Ignores each emitted string and hands the GoldHolder's current item to the adapter's click
 * listener.
 */
package com.evteria.live.channel.adapter

import io.reactivex.functions.Consumer

class ItemClickConsumer(private val owner: ScrollableLiveAdapter.GoldHolder) : Consumer<String> {

    override fun accept(t: String) {
        owner.adapter.listener.onClickItem(owner.item)
    }
}
