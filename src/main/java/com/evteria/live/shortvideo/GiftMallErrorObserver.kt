/*
 * Reports a gift error once per wrapper, marking it handled first. A GiftException with code 11014
 * opens the insufficient-balance tips; any other GiftException shows its message as a toast.
 * Errors of other types are marked handled but nothing is shown.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import com.common.utils.ServiceLocator
import com.evteria.live.gift.exception.GiftException
import com.evteria.live.shortvideo.model.ErrorWrapper

class GiftMallErrorObserver(private val dialog: ShortVideoGiftMallDialog) : Observer<ErrorWrapper> {
    override fun onChanged(data: ErrorWrapper?) {
        onGiftError(data)
    }

    private fun onGiftError(data: ErrorWrapper?) {
        if (data == null || data.exception == null || data.handled) {
            return
        }
        data.handled = true

        val throwable = data.exception
        if (throwable is GiftException) {
            if (11014 == throwable.errCode) {
                dialog.showInsufficientTips()
                return
            }
            ServiceLocator.getToastUtil().showToast(throwable.message)
        }
    }
}
