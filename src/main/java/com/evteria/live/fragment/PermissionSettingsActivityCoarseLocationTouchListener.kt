/*
 * Turns a touch on the coarse-location control into an activity action once the finger is lifted.
 * An unchecked SwitchButton leads to a request for ACCESS_COARSE_LOCATION through
 * onRequestPermissionClick. A checked switch, or any view that is not a SwitchButton, goes to
 * onPermissionManagerClick. Touch-down, move and cancel events cause no call.
 */
package com.evteria.live.fragment

import android.view.MotionEvent
import android.view.View

import com.evteria.live.view.SwitchButton

internal class PermissionSettingsActivityCoarseLocationTouchListener(val activity: com.evteria.live.fragment.PermissionSettingsActivity) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.let {
            // 1 is MotionEvent.ACTION_UP
            if (it.action == 1) {
                if (view is SwitchButton) {
                    if (true != view.isChecked) {
                        com.evteria.live.fragment.PermissionSettingsActivity.onRequestPermissionClick(activity, com.common.permission.PermissionUtils.PermissionType.ACCESS_COARSE_LOCATION, view)
                    } else {
                        com.evteria.live.fragment.PermissionSettingsActivity.onPermissionManagerClick(activity, view)
                    }
                } else {
                    com.evteria.live.fragment.PermissionSettingsActivity.onPermissionManagerClick(activity, view)
                }
            }
        }
        // Returning true consumes every event, so the view's own onTouchEvent never runs for this
        // touch.
        return true
    }
}
