package com.evteria.live.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Shows one view floating over the activity of its context, at a given position of the window,
 * until it is dismissed. Touches outside the view still reach the screen below.
 */
class FloatView(private val context: Context) {
    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null

    /**
     * Shows the view with its top left corner at (x, y) of the window, replacing what this
     * controller showed before; animStyle is the window animation style, 0 for none. Nothing
     * shows while the activity is finishing.
     */
    @JvmOverloads
    fun show(view: View, x: Int, y: Int, animStyle: Int = 0) {
        dismiss()
        val activity = findActivity(context) ?: return
        if (activity.isFinishing) {
            return
        }
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isFocusable = false
        window.isOutsideTouchable = false
        if (animStyle != 0) {
            window.animationStyle = animStyle
        }
        window.showAtLocation(activity.window.decorView, Gravity.TOP or Gravity.START, x, y)
        popupWindow = window
        contentView = view
    }

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    fun dismiss() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        popupWindow = null
        contentView = null
    }

    /**
     * Removes the view if it is the one shown here.
     */
    fun removeView(view: View) {
        if (view === contentView) {
            dismiss()
        }
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }
}
