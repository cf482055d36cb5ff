/*
 * Returns true only when the TextView itself, not its parent, is VISIBLE.
 */
package com.evteria.live.view

import android.view.View
import android.widget.TextView

object TextVisibleFilter : (TextView) -> Boolean {
    override fun invoke(iconView: TextView): Boolean {
        return iconView.visibility == View.VISIBLE
    }
}
