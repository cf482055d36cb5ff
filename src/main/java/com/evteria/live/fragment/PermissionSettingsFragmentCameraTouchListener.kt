/*
 * Maps the release of a touch on the camera control to a fragment action. An unchecked
 * SwitchButton calls onSwitchTouch with CAMERA. A checked switch, or any view that is not a
 * SwitchButton, calls onBackClick. No other touch action triggers a call.
 */
package com.evteria.live.fragment

import android.view.MotionEvent
import android.view.View

import com.evteria.live.view.SwitchButton

internal class PermissionSettingsFragmentCameraTouchListener(val fragment: com.evteria.live.fragment.PermissionSettingsFragment) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.let {
            // 1 is MotionEvent.ACTION_UP
            if (it.action == 1) {
                if (view is SwitchButton) {
                    if (true != view.isChecked) {
                        com.evteria.live.fragment.PermissionSettingsFragment.onSwitchTouch(fragment, com.common.permission.PermissionUtils.PermissionType.CAMERA, view)
                    } else {
                        com.evteria.live.fragment.PermissionSettingsFragment.onBackClick(fragment, view)
                    }
                } else {
                    com.evteria.live.fragment.PermissionSettingsFragment.onBackClick(fragment, view)
                }
            }
        }
        // Returning true consumes every event, so the view's own onTouchEvent is skipped.
        return true
    }
}
