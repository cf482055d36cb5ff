/*
 * Binds plain date strings to list rows inflated from the short-video date layout.
 */
package com.evteria.live.recharge.shortvideo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evteria.live.main.R
import me.drakeet.multitype.ItemViewBinder

class DateViewBinder : ItemViewBinder<String, DateViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DateViewHolder {
        // Passing false for attachToRoot leaves it to the list to attach the row.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_short_video_date_item, parent, false)
        return DateViewHolder(view);
    }

    override fun onBindViewHolder(holder: DateViewHolder, item: String) {
        // If the holder has no text view, binding is skipped and the row stays blank.
        if (holder.textView == null) {
            return
        }
        holder.textView!!.text = item
    }
}
