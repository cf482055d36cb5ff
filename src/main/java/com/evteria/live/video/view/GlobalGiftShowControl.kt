package com.evteria.live.video.view

import android.content.Context
import com.common.base.BaseActivity
import com.common.log.Logger
import com.evteria.live.gift.play.AnimationPlayControlTemplate

/**
 * Plays queued top notifications: type 1 is a global gift tip, type 2 a rank change tip. The
 * owner shows each message in showMessage.
 */
internal open class GlobalGiftShowControl(
    private val context: Context,
    activity: BaseActivity,
    z: Boolean
) : AnimationPlayControlTemplate<NotifyMessage2?>(activity, z) {

    /**
     * Shows one message; returns false when it was not shown.
     */
    open fun showMessage(message: NotifyMessage2): Boolean {
        return false
    }

    fun addMessage(message: NotifyMessage2, force: Boolean) {
        enqueue(message, force)
    }

    override fun onPrepare(o: NotifyMessage2?) {
        // A null queue item is ignored.
        o ?: return
        Logger.logWarnTagged("AnimationPlayControlTemplate", "onStart")
        when (o.type) {
            1 -> {
                // Each shown tip holds the queue for 8000 before the next.
                setDelay(8000)
                // If the gift tip is not dispatched, returns early; the delay is already set to
                // 8000.
                if (!showMessage(o)) {
                    return
                }
            }
            2 -> {
                setDelay(8000)
                showMessage(o)
            }
        }
    }
    
    /**
     * Nothing to undo when an item finishes.
     */
    override fun onPlay(o: NotifyMessage2?) {
    
    }
}
