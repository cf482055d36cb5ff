/*
 * Runs a live item's auto-join countdown and polls its author's living state on the given looper.
 * Message 100 counts videoItem.currentSeek down once a second, updates livingStateView, and opens
 * the item's schema at zero. Message 101 asks giftListVM for the author's state every two seconds.
 * Both messages re-post themselves, so each loop continues until its message is removed or a guard
 * returns.
 */
package com.evteria.live.shortvideo.adapter

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.StringUtils
import com.common.log.Logger
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.scheme.SchemeActivity
import com.evteria.live.shortvideo.model.ShortVideoListVM
import com.evteria.live.shortvideo.model.getLivingStateText

class LiveStateHandler(private val holder: LiveVH, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // count down and then enter the live room
        if (msg.what == 100) {
            val living = holder.videoItem?.ownerUserInfo?.isLiving ?: return
            if (!living) {
                return
            }
            // A missing item starts the count at 15. Tracing from 15: ticks 15 to 6 show the
            // living text, ticks 5 to 1 show the seconds countdown, and tick 0 opens the schema.
            val currentSeek = (holder.videoItem?.currentSeek ?: 15L)
            // A negative value means the countdown has finished or been cancelled;
            // SchemeClickConsumer sets -1 for this.
            if (currentSeek < 0) {
                return
            }
            Logger.logWarnTagged("LiveHolder", "MSG_JOIN_ROOM_STATE " + currentSeek)
            // The value is decremented before the zero check, so the tick at 0 leaves -1 and later
            // messages return early.
            holder.videoItem?.currentSeek = currentSeek - 1
            if (currentSeek == 0L) {
                holder.livingStateView?.text = living.getLivingStateText()
                if (holder.videoItem?.schema == null || StringUtils.isEmpty(holder.videoItem?.schema)) {
                    return
                }
                ShortVideoListVM.startActivityFormFlag = true
                SchemeActivity.openScheme(LiveMainActivity.sInstance,
                        Uri.parse(holder.videoItem?.schema))
            } else if (currentSeek <= 5) {
                holder.livingStateView?.text = currentSeek.toString() + "秒后进入房间"
                sendEmptyMessageDelayed(100, 1000L)
            } else {
                holder.livingStateView?.text = living.getLivingStateText()
                sendEmptyMessageDelayed(100, 1000L)
            }
        }
        // poll the author's living state
        if (msg.what == 101) {
            Logger.logWarnTagged("LiveHolder", "MSG_CHECK_LIVE_STATE")
            holder.giftListVM.getAuthorLivingState(holder.videoItem?.ownerUserInfo?.zuid)
            sendEmptyMessageDelayed(101, 2000L)
        }
    }

}
