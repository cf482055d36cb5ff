/*
 * Feeds barrage gift messages for the short video in a ShortVideoVH into the base animation
 * controller. onPollMessage refills the shared queue through the holder's view model whenever it
 * runs dry, and onPollAnimView turns each polled message into a gift item view attached to the
 * holder's anim container.
 */
package com.evteria.live.shortvideo.adapter

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.common.log.Logger
import com.evteria.live.main.R
import com.evteria.live.shortvideo.AnimPlayControlInHolder
import com.evteria.live.shortvideo.model.ShortVideoBarrageMessage
import com.evteria.live.shortvideo.view.ShortVideoGiftItemView

import java.util.concurrent.LinkedBlockingQueue

class AnimPlayControlInHolderImpl(private val holder: ShortVideoVH) : AnimPlayControlInHolder<ShortVideoBarrageMessage>() {

    override fun onPollAnimView(model: ShortVideoBarrageMessage): View {
        val context = holder.viewGroup.context
        val itemView = ShortVideoGiftItemView(context).apply {
            // Starts invisible; this method attaches the view but never makes it visible.
            visibility = View.INVISIBLE
            setDate(model.senderName, model.msg, model.giftPic,
                    model.count, model.senderId,
                    model.avatar)
            setBg(R.mipmap.bg_short_video_gift_item_gray)
        }
        // The view is pinned to the bottom at the base class's animHeight(). When animContainer is
        // null, the view is still returned but never attached.
        holder.animContainer?.addView(itemView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                animHeight(),
                Gravity.BOTTOM))
        return itemView
    }

    override fun onPollMessage(animQueue: LinkedBlockingQueue<ShortVideoBarrageMessage>): Boolean {
        if (animQueue.isEmpty()) {
            // With no current bean there is nothing to fetch, so it reports no messages.
            var videoId = holder.currentBean?.id ?: return false
            // Short ids are prefixed with the owner's zuid
            if (videoId.length < 18) {
                videoId = "${holder.currentBean?.ownerUserInfo?.zuid}_$videoId"
            }
            Logger.logInfoTagged("AnimPlayControlInHolder", "after append videoId = $videoId")
            holder.viewModel.pullVideoMessage(videoId, animQueue)
        }
        // This is checked after the pull, so the result reflects whatever the view model put into
        // the queue during the call.
        return !animQueue.isEmpty()
    }
}
