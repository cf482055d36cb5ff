/*
 * Looks up its four views once at construction and exposes them through getters for a binder to
 * fill. Each lookup is nullable, so a layout that lacks an id gives null rather than a crash.
 */
package com.evteria.live.recharge.shortvideo

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evteria.live.main.R
import com.evteria.live.proto.shortvideos.VideoIncomeDetail

/**
 * Row of one income video: cover, date, description and income; a click reports the item kept in
 * the row's tag.
 */
class VideoViewHolder(itemView: View, val itemClickListener: ItemClickListener) : RecyclerView.ViewHolder(itemView) {

    private val coverImage: ImageView? = itemView.findViewById(R.id.cover_iv)
    private val dateText: TextView? = itemView.findViewById(R.id.date_tv)
    private val descText: TextView? = itemView.findViewById(R.id.desc_tv)
    private val incomeText: TextView? = itemView.findViewById(R.id.income)

    init {
        // Installed once per holder, not on every bind, so a recycled row keeps the same listener.
        itemView.setOnClickListener(VideoDetailClickListener(this, itemView))
    }

    fun coverImage(): ImageView? = coverImage

    fun dateText(): TextView? = dateText

    fun descText(): TextView? = descText

    fun incomeText(): TextView? = incomeText

    /**
     * The holder is built with this callback, which receives the clicked income item.
     */
    interface ItemClickListener {
        fun onItemClick(item: VideoIncomeDetail)
    }
}
