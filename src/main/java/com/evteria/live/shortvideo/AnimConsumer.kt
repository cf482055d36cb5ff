/*
 * Turns each timer tick into at most one slide-in message. It takes the next entry from the
 * holder's queue, asks the holder for that entry's view, and posts the view with what 1000 to the
 * holder's handler.
 */
package com.evteria.live.shortvideo

import android.os.Message
import com.common.log.Logger

internal class AnimConsumer<T, M : Any>(val holder: AnimPlayControlInHolder<M>) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) {
        handleTick(t as Long?)
    }

    fun handleTick(aLong: Long?) {
        val currentAnim = AnimPlayControlInHolder.queueOf(holder).take()
        Logger.logWarnTagged("AnimPlayControlInHolder", "${Thread.currentThread().name} subscribe: $aLong currentAnim: $currentAnim")
        // A null entry posts nothing, and the tick value itself is only logged.
        if (currentAnim != null) {
            AnimPlayControlInHolder.handlerOf(holder).sendMessage(Message.obtain().apply {
                what = 1000
                obj = holder.onPollAnimView(currentAnim)
            })
        }
    }
}
