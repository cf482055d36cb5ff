/*
 * Fills the gift mall from a gift list: the title becomes the first gift's name after a fixed
 * prefix, and the whole list goes to the adapter.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import android.widget.TextView
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.ShortVideoGiftWrapper

class GiftMallGiftListObserver(private val dialog: ShortVideoGiftMallDialog) : Observer<List<ShortVideoGiftWrapper>> {
    override fun onChanged(data: List<ShortVideoGiftWrapper>?) {
        onGiftListChanged(data)
    }

    private fun onGiftListChanged(data: List<ShortVideoGiftWrapper>?) {
        // A null or empty list leaves both the title and the adapter unchanged.
        if (data == null || data.isEmpty()) {
            return
        }
        val titleView = dialog.requireView().findViewById<TextView>(R.id.tv_short_video_gift_mall_title)!!
        titleView.text = "赠送 " + data[0].gift.name
        dialog.giftListAdapter.setGiftList(data)
    }
}
