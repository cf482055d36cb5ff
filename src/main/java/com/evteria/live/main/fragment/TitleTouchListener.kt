package com.evteria.live.main.fragment

import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch on a panel, so taps don't fall through to the views beneath it.
 */
object TitleTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
