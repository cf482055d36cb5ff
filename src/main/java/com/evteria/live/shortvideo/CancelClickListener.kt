package com.evteria.live.shortvideo

import android.content.DialogInterface

/**
 * Cancel button of the gift mall's low-balance alert: only closes the alert. It holds no state,
 * so one instance serves every alert.
 */
class CancelClickListener private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        @JvmField
        val holder = CancelClickListener()
    }
}
