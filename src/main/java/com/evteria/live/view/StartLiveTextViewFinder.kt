/*
 * Wraps a StartLivePopupView as an Int-to-view function that returns the TextView with the given
 * id, or null.
 */
package com.evteria.live.view

import android.widget.TextView

class StartLiveTextViewFinder(private val view: StartLivePopupView) : (Int) -> TextView? {
    override operator fun invoke(resId: Int): TextView? {
        return findTextView(resId)
    }

    private fun findTextView(resId: Int): TextView? {
        return view.findViewById<TextView>(resId)
    }
}
