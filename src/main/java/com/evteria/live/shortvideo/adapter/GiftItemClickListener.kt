/*
 * Selects one gift by marking only the clicked row's entry selected in the adapter's list, then
 * redraws all rows.
 */
package com.evteria.live.shortvideo.adapter

import android.view.View

class GiftItemClickListener(private val adapter: ShortVideoGiftListAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        var index = 0
        for (giftInfo in adapter.dataList) {
            giftInfo.isSelected = position == index
            ++index
        }
        adapter.notifyDataSetChanged()
    }
}
