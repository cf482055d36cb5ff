/*
 * Opens ContainerActivity for real-name authentication from the bind-phone dialog.
 */
package com.evteria.live.dialog

import android.content.Intent
import android.view.View
import com.evteria.live.activity.ContainerActivity

class RealNameClickListener(private val dialog: BindPhoneNumberDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = dialog.activity
        // Does nothing when the dialog has no live activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val realNameAuthIntent = Intent(activity, ContainerActivity::class.java)
        realNameAuthIntent.putExtra("key_jump_type", 1001)
        // Starting through the fragment with request code 1000 routes the result back to the
        // dialog.
        activity.startActivityFromFragment(dialog, realNameAuthIntent, 1000)
    }
}
