/*
 * On each emitted string, whose value is ignored, logs a custom click event for the item given at
 * construction and then passes that item to the adapter's click listener. The logged position
 * comes from indexOf, so it is -1 when the item is not in the adapter's list. Tracking runs first,
 * so a throw from it skips the forwarding.
 */
package com.evteria.live.channel.adapter

import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel
import com.evteria.live.statistics.event.params.TrackParams
import com.xiaomi.businesslib.statistic.TrackController

import io.reactivex.functions.Consumer

class LiveItemTrackConsumer(private val owner: ScrollableLiveAdapter.SmallVideoViewHolder,
                            private val item: ChannelLiveViewModel.BaseLiveItem) : Consumer<String> {

    override fun accept(t: String) {
        // Report the click with the item's position in the adapter's list before forwarding it
        TrackController.trackCustom("shortvideo_om_card_video_click",
                TrackParams()
                        .putString("video_id", item.id)
                        .putNumber("position", owner.adapter.list.indexOf(item)))
        owner.adapter.listener.onClickItem(item)
    }
}
