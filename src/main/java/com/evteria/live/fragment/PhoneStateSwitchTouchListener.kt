/*
 * Turns a finger lift on the phone-state switch into a READ_PHONE_STATE request while the
 * SwitchButton is unchecked, and into opening the permission manager otherwise.
 */
package com.evteria.live.fragment

import android.view.MotionEvent
import android.view.View

import com.common.permission.PermissionUtils
import com.evteria.live.view.SwitchButton

class PhoneStateSwitchTouchListener(private val activity: PermissionSettingsActivity) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Action 1 is ACTION_UP, so only the lift acts.
        if (motionEvent.action == 1) {
            if (view is SwitchButton && !view.isChecked) {
                PermissionSettingsActivity.onRequestPermissionClick(activity, PermissionUtils.PermissionType.READ_PHONE_STATE, view)
            } else {
                PermissionSettingsActivity.onPermissionManagerClick(activity, view)
            }
        }
        // Consuming every event keeps the switch from toggling itself.
        return true
    }
}
