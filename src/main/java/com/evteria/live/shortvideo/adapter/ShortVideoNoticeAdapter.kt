package com.evteria.live.shortvideo.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.common.image.fresco.BaseImageView
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.NoticeListModel
import com.evteria.live.utils.AvatarLoader

/**
 * Row of followed users with new videos, above the follow page: each shows the user's avatar and
 * name, with a red point while its notice is unseen.
 */
class ShortVideoNoticeAdapter : RecyclerView.Adapter<NoticeViewHolder>() {

    private val dataList = ArrayList<NoticeListModel.NoticeItem>()

    /**
     * A reset replaces the list with the items; otherwise they are appended to it.
     */
    fun setData(reset: Boolean, items: List<NoticeListModel.NoticeItem>?) {
        if (reset) {
            dataList.clear()
        }
        if (items != null) {
            dataList.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        return NoticeViewHolder(parent, LayoutInflater.from(parent.context).inflate(R.layout.short_video_notice_item, parent, false))
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val item = dataList[position]
        val avatarView = holder.itemView.findViewById<BaseImageView>(R.id.biv_short_video_notice_avatar)
        if (avatarView != null) {
            AvatarLoader.loadAvatar(avatarView, item.zuid, item.avatar, true)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_short_video_notice_name)?.text = item.nickName
        holder.itemView.findViewById<View>(R.id.view_short_video_notice_red_point)?.visibility = if (item.redPoint) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
