/*
 * RecyclerView adapter that shows one tile per string in list, with that string as the title and
 * an image loaded through Fresco. It tracks two positions: the current level, whose title is
 * marked selected and up to which URLs from colors are used (grays after it), and the selected
 * tile, which gets the highlighted frame. Tapping a tile selects it, passes its position to the
 * LevelChoiceListener and rebinds every item. setCurLevelPos moves both positions from a 1-based
 * level. listener is lateinit and must be assigned before the first tap.
 */
package com.evteria.live.video.view.advanced.gift

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.RequestFactory
import com.facebook.drawee.drawable.ScalingUtils
import com.evteria.live.main.R

class LevelAdapter(private val list: List<String>, private val grays: List<String>, // img
                   private val colors: List<String>) // img
    : RecyclerView.Adapter<LevelViewHolder>() {

    /**
     * Zero-based position of the current level; tiles at or before it load their image from
     * colors.
     */
    private var curLevelPos: Int = 0
    /**
     * Zero-based position of the tile drawn with the highlighted frame; a tap or setCurLevelPos
     * changes it.
     */
    private var selectedPos: Int = 0
    lateinit var listener: LevelChoiceListener

    /**
     * Exposes the zero-based position, not the 1-based level passed to setCurLevelPos.
     */
    val curLevel: Int
        get() = curLevelPos

    private fun createHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        // parent是recycleView, viewType是多种holder时使用
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_advanced_gift_lv_item,
                parent, false)

        val holder = LevelViewHolder(view)

        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun bindItem(holder: LevelViewHolder, position: Int) {
        // Holders are reused across positions, so the click listener is set only once and reads
        // the holder's current position when tapped.
        if (!holder.itemView.hasOnClickListeners())
            holder.itemView.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    selectLevel(pos)
            }

        val img = list[position]

        holder.titleView.text = img
        // Reset first, because a reused holder may still carry the selected state from another
        // position.
        holder.titleView.isSelected = false
        if (position == curLevelPos) {
            holder.titleView.isSelected = true
        }

        if (position == selectedPos)
            holder.itemView.setBackgroundResource(R.drawable.frame_advanced_gift_tips)
        else
            holder.itemView.setBackgroundResource(R.drawable.frame_advanced_gift_tips_unselected)


        val scaleType = ScalingUtils.ScaleType.FIT_XY

        if (position <= curLevelPos) {
            // When colors is shorter than list, no image is requested for this tile.
            if (colors.size <= position)
                return

            FrescoImageLoader.loadImage(
                    holder.giftImg,
                    RequestFactory.fromUrl(colors[position])
                            .withActualScaleType(scaleType)
                            .build())
        } else {
            // The same length guard applies to grays for tiles past the current level.
            if (grays.size <= position)
                return

            FrescoImageLoader.loadImage(
                    holder.giftImg,
                    RequestFactory.fromUrl(grays[position])
                            .withActualScaleType(scaleType)
                            .build())
        }
    }


    private fun selectLevel(level: Int) {
        this.selectedPos = level
        listener.onLevelChoiced(level)
        // Rebinds every tile so that both the old and the new frame are redrawn.
        notifyDataSetChanged()
    }

    // 设定当前等级
    fun setCurLevelPos(level: Int) {
        // Levels are 1-based, so level 3 gives position 2; level 0 or below leaves both positions
        // unchanged.
        val levelPos = level - 1
        if (levelPos < 0) {
            return
        }
        this.curLevelPos = levelPos
        // The highlight moves back to the current level, replacing any earlier tap.
        this.selectedPos = levelPos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        bindItem(holder, position)
    }

}
