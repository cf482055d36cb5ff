package com.evteria.live.view

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * Presses an entry icon of the start-live popup; on release the action in the icon's tag goes to
 * the listener registered for it, unless the popup intercepts it, and the popup closes.
 */
class ImageTouchListener(private val iconView: ImageView, private val popupView: StartLivePopupView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                iconView.animate().scaleX(PRESS_SCALE).scaleY(PRESS_SCALE).setDuration(PRESS_DURATION).start()
            }
            MotionEvent.ACTION_UP -> {
                release()
                val action = iconView.tag as? String ?: return true
                if (!StartLivePopupView.shouldInterceptClickEvent(popupView, action)) {
                    StartLivePopupView.getActionListener(popupView, action)?.onClick(iconView)
                    popupView.exit()
                }
            }
            MotionEvent.ACTION_CANCEL -> release()
        }
        return true
    }

    private fun release() {
        iconView.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).start()
    }

    companion object {
        private const val PRESS_SCALE = 0.9f
        private const val PRESS_DURATION = 100L
    }
}
