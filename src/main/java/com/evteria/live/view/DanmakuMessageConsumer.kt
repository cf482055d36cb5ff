/*
 * On each emission of the timer stream, shows at most one queued message on the DanmakuView, so
 * the tick rate limits how fast messages appear.
 */
package com.evteria.live.view

import com.common.log.Logger
import com.evteria.live.proto.LiveMessage.GiftMessage
import com.evteria.live.proto.LiveMessage.Message

import java.io.IOException

class DanmakuMessageConsumer(
        private val view: DanmakuView
) : io.reactivex.functions.Consumer<Long> {
    @Throws(Exception::class)
    override fun accept(t: Long) {
        drainMessages(t)
    }

    /**
     * The tick value is ignored; only whether the queue holds anything matters.
     */
    private fun drainMessages(l: Long) {
        if (!(view.messageQueue.isEmpty())) {
            val message = view.messageQueue.poll()

            // Gift messages carry their avatar timestamp and body in a serialized GiftMessage
            // payload. Any type other than the two checked here is polled and silently dropped.
            if (message.msgType == DanmakuView.giftMessageType) {
                try {
                    val giftMessage = GiftMessage.parseFrom(message.msgExt.toByteArray())
                    view.enterOne(message.fromUser, giftMessage.avatarTimestamp, giftMessage.msgBody)
                } catch (e: IOException) {
                    // The message was already polled, so one that fails to parse is logged and
                    // lost.
                    Logger.logMiLiveThrowable(e)
                }
            } else if (message.msgType == DanmakuView.normalTextMessageType) {
                view.enterOne(message.fromUser, message.timestamp, message.msgBody)
            }
        }
    }
}
