/*
 * Connects the big-animation play queue to the video gift proxy. When a queued item starts, it
 * plays the gift's video config and shows the sender banner. When the item ends, it detaches the
 * video view and hides that banner.
 */
package com.evteria.live.video

import com.common.log.Logger
import com.evteria.live.gift.play.AnimationPlayControlTemplate
import com.evteria.live.gift.model.giftentity.VideoGift
import com.evteria.live.gift.view.videogift.VideoGiftItem

class BigAnimationStateListener(private val proxy: VideoGiftPlayerProxy) : AnimationPlayControlTemplate.PlayListener {

    override fun onEnd(o: Any?) {
        Logger.logInfoTagged("===TAG===", "giftProxy onEnd")
        proxy.videoGiftView.detachView()
        proxy.disMissSenderInfo()
    }

    override fun onStart(o: Any?) {
        Logger.logInfoTagged("===TAG===", "giftProxy onStart")
        // Items that are not a VideoGiftItem, or whose gift is not a VideoGift, are ignored
        // completely, so nothing is played or shown for them.
        if (o != null && o is VideoGiftItem) {
            if (o.giftModel.gift is VideoGift) {
                val config = (o.giftModel.gift as VideoGift).videoConfig
                // With a null config the video is skipped, but the sender info below is still
                // shown.
                if (config != null) {
                    proxy.videoGiftView.playVideoGift(config)
                }
                proxy.showSenderInfo(o.giftModel)
            }
        }
    }
}
