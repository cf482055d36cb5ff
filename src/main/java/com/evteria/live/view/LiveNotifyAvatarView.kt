/*
 * Shows up to three small round avatars in a horizontal row, each overlapping the one before it.
 * The constructor builds one frame and one image view per slot, giving both generated ids, and
 * keeps only those ids. setAvatars maps the ids back to views through the finders, loads an avatar
 * into each slot that has a user and hides the other slots.
 */
package com.evteria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.common.utils.ServiceLocator
import com.evteria.live.utils.AvatarLoader
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A row of overlapping round avatars of the anchors a live notice is about; slots without an
 * anchor are hidden.
 */
class LiveNotifyAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val containerIdList = ArrayList<Int>()
    private val avatarIdList = ArrayList<Int>()

    init {
        orientation = HORIZONTAL
        val size = ServiceLocator.getDisplayInfo().dpToPx(AVATAR_SIZE_DP)
        // Every slot is built up front; setAvatars only shows or hides them and never adds or
        // removes views.
        for (index in 0 until MAX_AVATAR_COUNT) {
            val container = RelativeLayout(context).apply { id = View.generateViewId() }
            val avatar = SimpleDraweeView(context).apply { id = View.generateViewId() }
            container.addView(avatar, RelativeLayout.LayoutParams(size, size))
            val params = LayoutParams(size, size)
            // From the second slot on, a negative left margin pulls each slot over the one before
            // it. For example, 24dp avatars overlapping by 6dp take 24 + 18 + 18 = 60dp for three.
            if (index > 0) {
                params.leftMargin = -ServiceLocator.getDisplayInfo().dpToPx(AVATAR_OVERLAP_DP)
            }
            addView(container, params)
            containerIdList.add(container.id)
            avatarIdList.add(avatar.id)
        }
    }

    /**
     * Shows the avatars of the given users (uid and avatar timestamp, in turn), at most three.
     */
    fun setAvatars(uidList: List<Long>, avatarTsList: List<Long>) {
        // The finders may return null, so each use below goes through ?. and a slot with no view
        // found is skipped.
        val containers = containerIdList.map(AvatarRelativeLayoutFinder(this))
        val avatars = avatarIdList.map(AvatarDraweeFinder(this))
        // The loop runs over the three slots, not over uidList, so any uids after the third are
        // ignored.
        for (index in containers.indices) {
            if (index < uidList.size) {
                containers[index]?.visibility = View.VISIBLE
                avatars[index]?.let {
                    // A missing timestamp falls back to 0L. For example, with two uids and one
                    // timestamp, slot 1 loads with 0L and slot 2 is GONE.
                    AvatarLoader.loadAvatar(it, uidList[index], avatarTsList.getOrElse(index) { 0L }, true)
                }
            } else {
                containers[index]?.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val MAX_AVATAR_COUNT = 3
        private const val AVATAR_SIZE_DP = 24f
        private const val AVATAR_OVERLAP_DP = 6f
    }
}
