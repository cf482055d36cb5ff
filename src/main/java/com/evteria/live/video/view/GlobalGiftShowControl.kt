package com.evteria.live.video.view

import android.content.Context
import com.common.base.BaseActivity
import com.common.log.Logger
import com.evteria.live.gift.play.AnimationPlayControlTemplate
import com.evteria.live.gift.model.GlobalGiftShowInfo
import com.evteria.live.rank.RankChangedInfo

/**
 * Plays queued top notifications: type 1 is a global gift tip, type 2 a rank change tip.
 */
internal class GlobalGiftShowControl(
    private val notifyView: NotifyTopView,
    private val context: Context,
    activity: BaseActivity,
    z: Boolean
) : AnimationPlayControlTemplate<MessageInAnimatorQueue?>(activity, z) {
    
    override fun onStart(o: MessageInAnimatorQueue?) {
        // A null queue item is ignored.
        o ?: return
        Logger.logWarnTagged("AnimationPlayControlTemplate", "onStart")
        when (o.type) {
            1 -> {
                // Each shown tip holds the queue for 8000 before the next.
                delay = 8000
                // If the gift tip is not dispatched, returns early; the delay is already set to
                // 8000.
                if (!NotifyTopView.dispatchGlobalGiftTips(
                        notifyView, o.data as GlobalGiftShowInfo)
                ) {
                    return
                }
            }
            2 -> {
                delay = 8000
                // The data cast must match the type or it throws ClassCastException.
                NotifyTopView.dispatchRankChangedTips(notifyView, o.data as RankChangedInfo)
            }
        }
    }
    
    /**
     * Nothing to undo when an item finishes.
     */
    override fun onEnd(o: MessageInAnimatorQueue?) {
    
    }
}
