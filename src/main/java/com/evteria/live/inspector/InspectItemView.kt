package com.evteria.live.inspector

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * The panel that shows one inspected item; InspectRootView lays it out at its offset, in the
 * root's coordinates.
 */
class InspectItemView(context: Context, private val offsetX: Int, private val offsetY: Int) : FrameLayout(context) {

    fun offsetX(): Int = offsetX

    fun offsetY(): Int = offsetY

    companion object {
        @JvmStatic
        fun isInspectItemView(view: View?): Boolean = view is InspectItemView
    }
}
