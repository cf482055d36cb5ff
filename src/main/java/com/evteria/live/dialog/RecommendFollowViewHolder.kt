/*
 * Row holder for the recommend-follow list that fills one item from a RecommendFollowUserInfo:
 * avatar, nickname and a selected or unselected check icon.
 */
package com.evteria.live.dialog

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.utils.AvatarLoader

class RecommendFollowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bindData(userInfo: RecommendFollowUserInfo) {
        // Views are looked up on every bind instead of being cached, so each call of bindData
        // repeats the findViewById lookups.
        val avatarView = itemView.findViewById<SimpleDraweeView>(R.id.sdv_item_img)
        AvatarLoader.loadAvatar(avatarView, userInfo.avatarUrl, userInfo.avatarId, true)
        val nicknameView = itemView.findViewById<TextView>(R.id.tv_recommend_anchor_name)!!
        nicknameView.text = userInfo.nickname
        val selectIcon = itemView.findViewById<ImageView>(R.id.iv_item_select)!!
        // Setting the icon in both cases matters, because a recycled row would otherwise keep the
        // previous user's selection image.
        selectIcon.setImageResource(
            if (userInfo.isSelected) R.mipmap.icon_recommend_follow_selected
            else R.mipmap.icon_recommend_follow_unselect
        )
    }
}
