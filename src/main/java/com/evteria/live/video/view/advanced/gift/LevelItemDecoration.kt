package com.evteria.live.video.view.advanced.gift

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.common.utils.ServiceLocator

/**
 * Leaves a small gap between neighbouring level items of the horizontal list.
 */
class LevelItemDecoration : RecyclerView.ItemDecoration() {
    private val gap = ServiceLocator.getDisplayInfo().dpToPx(4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = gap
        }
    }
}
