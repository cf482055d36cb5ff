/*
 * Passes gestures seen over a TouchDispatchView to that view and its option listener. Double taps
 * go to the view's own handler only when the listener enables them. Single taps and long presses
 * go to the listener. Every tap-up also hides the soft keyboard, so the context must be an
 * Activity.
 */
package com.evteria.live.shortvideo.view

import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import com.blankj.utilcode.util.KeyboardUtils

class DispatchGestureListener(private val dispatchView: TouchDispatchView, private val context: Context) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val optionListener = dispatchView.getOptionListener()
        if(optionListener?.isDoubleTapEnabled == true){
            dispatchView.handleDoubleTap(e?.x, e?.y)
        }
        return super.onDoubleTap(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        KeyboardUtils.hideSoftInput(context as Activity)
        return super.onSingleTapUp(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // A confirmed tap is dropped within one second of the view's last click time. For example,
        // a click at 5000 ms and a tap at 5800 ms gives 800, which is not over 1000.
        if (System.currentTimeMillis() - dispatchView.getLastClickTime() > 1000.toLong()) {
            dispatchView.getOptionListener()?.onSingleTap()
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onLongPress(e: MotionEvent) {
        dispatchView.getOptionListener()?.onLongPress()
        super.onLongPress(e)
    }

}
