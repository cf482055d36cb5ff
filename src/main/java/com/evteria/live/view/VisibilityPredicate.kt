/*
 * Tests whether a text view's own visibility is VISIBLE, ignoring its ancestors, unlike
 * View.isShown.
 */
package com.evteria.live.view

import android.view.View
import android.widget.TextView

object VisibilityPredicate : (TextView) -> Boolean {
    override fun invoke(view: TextView): Boolean {
        return isVisible(view)
    }

    private fun isVisible(view: TextView): Boolean {
        return view.visibility == View.VISIBLE
    }
}
