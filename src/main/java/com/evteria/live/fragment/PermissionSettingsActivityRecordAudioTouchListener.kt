/*
 * Turns a touch on the record-audio control into an activity action once the finger is lifted. An
 * unchecked SwitchButton leads to a request for RECORD_AUDIO through onRequestPermissionClick. A
 * checked switch, or any view that is not a SwitchButton, goes to onPermissionManagerClick.
 * Touch-down, move and cancel events cause no call.
 */
package com.evteria.live.fragment

import android.view.MotionEvent
import android.view.View

import com.evteria.live.view.SwitchButton

internal class PermissionSettingsActivityRecordAudioTouchListener(val activity: com.evteria.live.fragment.PermissionSettingsActivity) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        motionEvent.let {
            // 1 is MotionEvent.ACTION_UP
            if (it.action == 1) {
                if (view is SwitchButton) {
                    if (true != view.isChecked) {
                        com.evteria.live.fragment.PermissionSettingsActivity.onRequestPermissionClick(activity, com.common.permission.PermissionUtils.PermissionType.RECORD_AUDIO, view)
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
