/*
 * Dismisses the gift mall dialog once for each hide wrapper not yet handled.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import com.evteria.live.shortvideo.model.GiftMallHideWrapper

class GiftMallHideObserver(private val dialog: ShortVideoGiftMallDialog) : Observer<GiftMallHideWrapper> {
    override fun onChanged(data: GiftMallHideWrapper?) {
        onGiftMallHide(data)
    }

    private fun onGiftMallHide(data: GiftMallHideWrapper?) {
        if (data == null || data.handled) {
            return
        }
        data.handled = true
        // Allowing state loss lets the dismissal go through even after the dialog's state has been
        // saved.
        dialog.dismissAllowingStateLoss()
    }
}
