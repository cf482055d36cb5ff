/*
 * Lays out an overlay of child views inside a FrameLayout during inspection. Children recognized
 * as inspect item views go at the current item's offset and keep their measured size. Every other
 * child is placed over the screen bounds of the target view held at the same index in viewInfos.
 */
package com.evteria.live.inspector

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.mi.layoutinspector.core.LayoutInspector

class InspectRootView protected constructor(context: Context) : FrameLayout(context) {
    private var inspectItemView
            : InspectItemView? = null

    /**
     * Indexed by child position, so entry i must describe child i; it must be assigned before
     * layout, or the lateinit read throws.
     */
    private lateinit var viewInfos: List<InspectViewInfo>
    var inspectorViewShowed = false

    lateinit var layoutInspector: LayoutInspector
        private set

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Inspect item views sit at the current item's offset; other children cover their target view's screen bounds
            if (InspectItemView.isInspectItemView(childView)) {
                // The !! throws if an inspect item child is laid out while inspectItemView is
                // still null.
                childView.layout(
                    inspectItemView!!.offsetX(),
                    inspectItemView!!.offsetY(),
                    inspectItemView!!.offsetX() + childView.measuredWidth,
                    inspectItemView!!.offsetY() + childView.measuredHeight
                )
            } else {
                val viewInfo = viewInfos[i]
                val locations = IntArray(2)
                viewInfo.view.getLocationOnScreen(locations)
                val left = locations[0]
                val top = locations[1]
                // A target at screen (120, 300) sized 50x40 gives its child bounds 120,300 to
                // 170,340.
                childView.layout(
                    left, top,
                    left + viewInfo.view.width,
                    top + viewInfo.view.height
                )
            }
        }
    }

    /**
     * Holds the target view whose size and screen position a non-item child takes.
     */
    data class InspectViewInfo(val view: View)
}
