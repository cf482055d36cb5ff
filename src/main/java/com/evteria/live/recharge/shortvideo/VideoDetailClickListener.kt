/*
 * Forwards a click on a video row to the holder's item listener, passing the VideoIncomeDetail
 * stored in the row view's tag.
 */
package com.evteria.live.recharge.shortvideo

import android.view.View
import com.evteria.live.proto.shortvideos.VideoIncomeDetail

class VideoDetailClickListener(
        private val owner: VideoViewHolder,
        private val itemView: View) : View.OnClickListener {

    override fun onClick(view: View?) {
        owner.itemClickListener.onItemClick(itemView.tag as VideoIncomeDetail)
    }
}
