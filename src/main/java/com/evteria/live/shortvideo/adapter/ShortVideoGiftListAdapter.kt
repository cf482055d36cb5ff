/*
 * Shows gift offers in a RecyclerView, each with a picture, a count and a total cost, and lets the
 * user pick one. setGiftList replaces dataList and redraws. Each bind attaches a
 * GiftItemClickListener that carries the row's index. On a click, that listener changes isSelected
 * in the shared dataList and redraws every row, so the highlight moves.
 */
package com.evteria.live.shortvideo.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.UriRequest
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.ShortVideoGiftWrapper

class ShortVideoGiftListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * GiftItemClickListener reads and changes this list, so the selection state lives in these
     * entries rather than in the views.
     */
    val dataList = ArrayList<ShortVideoGiftWrapper>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftViewHolder(viewGroup, LayoutInflater.from(viewGroup.context).inflate(R.layout.short_video_gift_mall_item, viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val itemView = holder.itemView
        val giftInfo = dataList[index]
        val giftCount = giftInfo.count
        val gift = giftInfo.gift
        val giftPicView = itemView.findViewById<SimpleDraweeView>(R.id.biv_short_video_gift_pic)!!
        val request = UriRequest(gift.picture)
        request.setCornerRadius(8)
        request.setErrorDrawable(itemView.resources.getDrawable(R.color.color_f2f2f2))
        request.setPlaceholderDrawable(itemView.resources.getDrawable(R.color.color_f2f2f2))
        FrescoImageLoader.displayImage(giftPicView, request)
        val countTV = itemView.findViewById<TextView>(R.id.tv_short_video_gift_count)!!
        countTV.text = " x" + giftCount + " "
        val costTV = itemView.findViewById<TextView>(R.id.tv_short_video_mall_cost)!!
        // The total cost is the unit price times the count. For example, a price of 10 and a count
        // of 3 shows 30.
        costTV.text = (gift.price * giftInfo.count).toString()
        val bgView = itemView.findViewById<View>(R.id.fl_short_video_gift_mall_item_bg)!!
        // Rows are recycled, so the background is set in both cases. Otherwise an unselected row
        // could keep an old highlight.
        bgView.background = if (giftInfo.isSelected) itemView.context.resources.getDrawable(R.drawable.rectangle_short_video_gift_mall_item_bg) else itemView.context.resources.getDrawable(R.drawable.transparent_drawable)
        // A new listener is made on each bind so it carries the index for this bind.
        itemView.setOnClickListener(GiftItemClickListener(this, index))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setGiftList(list: List<ShortVideoGiftWrapper>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }
}
