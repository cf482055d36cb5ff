package com.evteria.live.video.view.advanced.gift

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.common.image.fresco.BaseImageView
import com.evteria.live.main.R

/**
 * One level item of the advanced gift intro: its image and its name.
 */
class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val giftImg: BaseImageView = view.findViewById(R.id.iv_gift)!!
    val titleView: TextView = view.findViewById(R.id.tv_level)!!
}
