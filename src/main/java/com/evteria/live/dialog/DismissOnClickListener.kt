package com.evteria.live.dialog

import android.support.v4.app.DialogFragment
import android.view.View

/**
 * Closes the dialog on a tap, also after its host has saved its state.
 */
class DismissOnClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
