/*
 * Returns true when the ImageView's direct parent is VISIBLE, ignoring the view's own visibility.
 */
package com.evteria.live.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

object ImageParentVisibleFilter3 : (ImageView) -> Boolean {
    override fun invoke(iconView: ImageView): Boolean {
        // Throws if the view has no parent or the parent is not a ViewGroup.
        val parent = iconView.parent as ViewGroup
        return parent.visibility == View.VISIBLE
    }
}
