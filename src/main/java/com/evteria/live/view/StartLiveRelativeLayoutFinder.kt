/*
 * Wraps a StartLivePopupView as an Int-to-view function that returns the RelativeLayout with the
 * given id in its hierarchy, or null.
 */
package com.evteria.live.view

import android.widget.RelativeLayout

class StartLiveRelativeLayoutFinder(private val view: StartLivePopupView) : (Int) -> RelativeLayout? {
    override operator fun invoke(resId: Int): RelativeLayout? {
        return findRelativeLayout(resId)
    }

    private fun findRelativeLayout(resId: Int): RelativeLayout? {
        return view.findViewById<RelativeLayout>(resId)
    }
}
