/*
 * Binds one video income entry to a list row for a multi-type adapter. Row creation and binding
 * run through the protected helpers, and each row gets a click listener holding this binder so it
 * can reach the owning fragment.
 */
package com.evteria.live.recharge.shortvideo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.common.utils.TimeUtils
import com.evteria.live.main.R
import com.evteria.live.proto.shortvideos.VideoIncomeDetail
import me.drakeet.multitype.ItemViewBinder

/**
 * <p> Binder
 */
class VideoIncomeBinder(val fragment: VideosFragment) : ItemViewBinder<VideoIncomeDetail, VideoViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: VideoViewHolder, item: VideoIncomeDetail) = bindViewHolder(holder, item)

    protected fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoViewHolder {
        // Inflates with attachToRoot false so the list adds the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_short_video_item, parent, false)
        return VideoViewHolder(itemView, VideoItemClickListener(this))
    }

    protected fun bindViewHolder(holder: VideoViewHolder, item: VideoIncomeDetail) {
        // Each view is filled only if the holder returns it, so a missing view is skipped and not
        // treated as an error.
        holder.coverImage()?.let {
            Glide.with(holder.itemView.context)
                    .load(item.info.coverPage)
                    .apply(RequestOptions.placeholderOf(R.drawable.avatar_default_b))
                    .into(it)
        }
        holder.dateText()?.let {
            // The date shows year only when the fragment's load-more is off. For example,
            // "yyyy年M月dd日" gives 2020年3月05日, and without the year it gives 3月05日.
            val dateFormat = if (fragment.isLoadMoreEnabled) "M月dd日" else "yyyy年M月dd日"
            it.text = TimeUtils.formatTimestamp(item.info.create_time, dateFormat)
        }
        holder.descText()?.let {
            it.text = item.info.desc
        }
        holder.incomeText()?.let {
            // Income is converted to Int before display, so a fractional value is shown without
            // its decimals.
            it.text = item.income.toInt().toString()
        }
        // Stores the bound entry on the row view.
        holder.itemView.setTag(item)
    }
}
