package com.evteria.live.main.fragment

import android.view.MotionEvent
import android.view.View

/**
 * Swallows every touch, so it doesn't reach the views underneath.
 */
object TouchIgnoreListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
