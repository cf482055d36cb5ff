package com.evteria.live.shortvideo

import android.content.DialogInterface
import com.evteria.live.pay.activity.RechargeActivity

/**
 * Recharge button of the gift mall's low-balance alert: opens the recharge page and closes the
 * alert.
 */
class RechargeClickListener(private val mallDialog: ShortVideoGiftMallDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        mallDialog.activity?.let { RechargeActivity.open(it, null) }
        dialog.dismiss()
    }
}
