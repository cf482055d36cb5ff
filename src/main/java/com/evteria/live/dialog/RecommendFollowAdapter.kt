/*
 * Keeps the list handed to setData and builds each row's views in code: an avatar with a corner
 * mark, and a name below. Rows are bound through RecommendFollowViewHolder. Each bind attaches a
 * RecommendFollowClickListener that carries the item, this adapter and the row position. The
 * callback is always the dialog given to the constructor, and getFollowCount counts the items
 * whose followed flag is set, which is the selection mark.
 */
package com.evteria.live.dialog

import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.facebook.drawee.view.SimpleDraweeView
import java.util.ArrayList

/**
 * The recommended anchors of the follow dialog; a tap on a row toggles its selection and tells the
 * callback the new number of selected anchors.
 */
class RecommendFollowAdapter(private val dialog: RecommendFollowDialog) : RecyclerView.Adapter<RecommendFollowViewHolder>() {

    /**
     * Told each time the selection changes, with the number of selected anchors.
     */
    interface Callback {
        fun onUserFollowChanged(followCount: Int)
    }

    /**
     * Starts empty, so getItemCount is 0 until data arrives.
     */
    private var dataList: ArrayList<RecommendFollowUserInfo> = ArrayList()

    /**
     * Null is taken as an empty list. The given list is kept by reference, so the items here are
     * the same objects the dialog's view model holds, and a flag changed on one is seen by both.
     */
    fun setData(data: ArrayList<RecommendFollowUserInfo>?) {
        dataList = data ?: ArrayList()
        notifyDataSetChanged()
    }

    fun getCallback(): Callback = dialog

    /**
     * Walks the whole list each call; for example 6 anchors with 2 deselected gives 4.
     */
    fun getFollowCount(): Int = dataList.count { it.followed }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendFollowViewHolder {
        // Avatar with the selection mark at its corner, and the nickname under it
        val context = parent.context
        // 60dp square avatar; the 18dp selection mark sits over its end-bottom corner in the same
        // FrameLayout.
        val size = ServiceLocator.getDisplayInfo().dpToPx(60f)
        val item = LinearLayout(context)
        item.orientation = LinearLayout.VERTICAL
        item.gravity = Gravity.CENTER_HORIZONTAL
        val padding = ServiceLocator.getDisplayInfo().dpToPx(10f)
        item.setPadding(padding, padding, padding, padding)
        item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val avatarBox = android.widget.FrameLayout(context)
        val avatar = SimpleDraweeView(context)
        avatar.id = R.id.sdv_item_img
        avatarBox.addView(avatar, android.widget.FrameLayout.LayoutParams(size, size))
        val select = ImageView(context)
        select.id = R.id.iv_item_select
        val selectSize = ServiceLocator.getDisplayInfo().dpToPx(18f)
        avatarBox.addView(select, android.widget.FrameLayout.LayoutParams(selectSize, selectSize, Gravity.END or Gravity.BOTTOM))
        item.addView(avatarBox, LinearLayout.LayoutParams(size, size))

        val name = TextView(context)
        name.id = R.id.tv_recommend_anchor_name
        name.gravity = Gravity.CENTER
        // One line keeps a long nickname from making its grid cell taller than the others.
        name.setSingleLine(true)
        item.addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return RecommendFollowViewHolder(item)
    }

    override fun onBindViewHolder(holder: RecommendFollowViewHolder, position: Int) {
        val userInfo = dataList[position]
        holder.bindData(userInfo)
        // A new listener is made on every bind, so it holds the position as of that bind;
        // notifyDataSetChanged rebinds every row with fresh positions.
        holder.itemView.setOnClickListener(RecommendFollowClickListener(userInfo, this, position))
    }

    override fun getItemCount(): Int = dataList.size
}
