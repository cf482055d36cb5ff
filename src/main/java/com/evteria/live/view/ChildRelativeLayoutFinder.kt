/*
 * Turns any View into an Int-to-view function that looks up the RelativeLayout with the given id
 * among that view and its children, or returns null.
 */
package com.evteria.live.view

import android.view.View
import android.widget.RelativeLayout

class ChildRelativeLayoutFinder(private val view: View) : (Int) -> RelativeLayout? {
    override fun invoke(resId: Int): RelativeLayout? {
        return findRelativeLayout(resId)
    }

    private fun findRelativeLayout(resId: Int): RelativeLayout? {
        return view.findViewById<RelativeLayout>(resId)
    }
}
