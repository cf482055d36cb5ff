/*
 * Predicate that is true when an ImageView's direct parent is VISIBLE, ignoring the image's own
 * visibility.
 */
package com.evteria.live.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

object VisibleParentChecker : (ImageView) -> Boolean {
    override fun invoke(it: ImageView): Boolean {
        return isParentVisible(it)
    }

    private fun isParentVisible(it: ImageView): Boolean {
        // The cast throws if the view has no parent or the parent is not a ViewGroup.
        val parent = it.parent as ViewGroup
        return parent.visibility == View.VISIBLE
    }
}
