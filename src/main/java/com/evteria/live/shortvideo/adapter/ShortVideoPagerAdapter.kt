/*
 * Feeds a paged list of short videos and live rooms into RecyclerView, picking a video or live
 * holder per item. Binding, attach, detach and recycling are passed on to ShortVideoBaseViewHolder
 * methods. Before each attach or detach, the holder's videoItem and minViewTs are refreshed from
 * dataList. While attached to a RecyclerView, the adapter listens on EventBus for live-end events,
 * marks matching owners as not living and redraws. setViewState turns the attach work off or on.
 */
package com.evteria.live.shortvideo.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.evteria.live.eventbus.EventClass
import com.evteria.live.shortvideo.ShortVideoPagerFragment
import com.evteria.live.shortvideo.model.VideoPagerItemModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortVideoPagerAdapter(val fragment: ShortVideoPagerFragment) : RecyclerView.Adapter<ShortVideoBaseViewHolder>() {

    val dataList = ArrayList<VideoPagerItemModel>()
    /**
     * When false, onViewAttachedToWindow skips the holder's attach work, but detach still runs.
     */
    private var viewIsOnResumeState = true

    fun setViewState(isResumeState: Boolean) {
        this.viewIsOnResumeState = isResumeState
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShortVideoBaseViewHolder {
        var viewHolder: ShortVideoBaseViewHolder? = null
        when (viewType) {
            VIEW_TYPE_VIDEO -> viewHolder = ShortVideoVH(viewGroup, this.fragment.viewModel)
            VIEW_TYPE_LIVE -> viewHolder = LiveVH(viewGroup, this.fragment.viewModel)
        }
        // Any view type other than the two constants gets an empty placeholder view.
        if (viewHolder == null) {
            viewHolder = PlaceholderViewHolder(viewGroup, View(viewGroup.context))
        }
        viewHolder.onCreateViewHolder(viewGroup, viewType)
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val itemType = dataList[position].itemType
        // Type 0 and VIEW_TYPE_VIDEO map to a video holder. Any other value, for example 5, maps
        // to a live holder.
        return if (itemType != 0 && itemType != VIEW_TYPE_VIDEO) VIEW_TYPE_LIVE else VIEW_TYPE_VIDEO
    }

    override fun onBindViewHolder(holder: ShortVideoBaseViewHolder, position: Int) {
        val videoItem = dataList[position].item
        if (videoItem != null) {
            // A null delay falls back to 3000. Rows whose item is null skip binding entirely.
            holder.minViewTs = dataList[position].delay ?: 3000L
            holder.onBindViewHolder(position, videoItem)
        }
    }

    override fun onViewAttachedToWindow(holder: ShortVideoBaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (!viewIsOnResumeState) {
            return
        }
        val position = holder.adapterPosition
        // adapterPosition is negative when the holder has no current position, so dataList is not
        // indexed in that case.
        if (position >= 0) {
            holder.videoItem = dataList[position].item
            holder.minViewTs = dataList[position].delay ?: 3000L
            holder.onAttachedToWindow(fragment)
        }
    }

    override fun onViewDetachedFromWindow(holder: ShortVideoBaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val position = holder.adapterPosition
        if (position >= 0) {
            holder.videoItem = dataList[position].item
            holder.minViewTs = dataList[position].delay ?: 3000L
            if (holder is LiveVH) {
                holder.videoItem?.currentSeek = 15
            }
            holder.onDetachedToWindow()
        }
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    public override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveEndEvent(event: EventClass.OnLiveEndEvent) {
        var isChanged = false
        for (item in dataList) {
            // Every item owned by the ended zuid is changed. The list redraws once, and only if at
            // least one item matched.
            if (item.item?.ownerUserInfo?.zuid == event.zuid) {
                item.item?.ownerUserInfo?.isLiving = false
                isChanged = true
            }
        }
        if (isChanged) {
            notifyDataSetChanged()
        }
    }

    override fun onViewRecycled(holder: ShortVideoBaseViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces all items. A null list leaves the adapter empty.
     */
    fun setDate(pageItems: List<VideoPagerItemModel>?) {
        this.dataList.clear()
        pageItems?.let {
            this.dataList.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addDate(pageItems: List<VideoPagerItemModel>?) {
        if (pageItems == null) {
            return
        }
        val startIndex = this.dataList.size
        this.dataList.addAll(pageItems)
        // Only the new tail is announced. For example, 10 existing items plus 5 new ones inserts
        // positions 10 to 14, so the current rows are not rebound.
        notifyItemRangeInserted(startIndex, pageItems.size)
    }


    companion object {
        const val VIEW_TYPE_VIDEO = 1000
        const val VIEW_TYPE_LIVE = 1001
    }
}
