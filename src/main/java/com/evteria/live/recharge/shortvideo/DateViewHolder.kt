package com.evteria.live.recharge.shortvideo

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.evteria.live.main.R

/**
 * Row of a year header; textView is null when the layout has no date text.
 */
class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var textView: TextView? = itemView.findViewById(R.id.date_tv)
}
