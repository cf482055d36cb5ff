package com.evteria.live.dialog

import android.view.View

/**
 * Handles the cancel button in the middle part of the follow option dialog: closes the dialog
 * without changing the follow state.
 */
class MiddlePartClickListener(private val dialog: FollowOptionDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
