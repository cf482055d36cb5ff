/*
 * Handles a click by reading the video id and receiver id from the dialog arguments and asking the
 * view model to buy. Missing arguments or a missing video id ignore the click; a missing receiver
 * id gives 0, as Bundle.getLong does.
 */
package com.evteria.live.shortvideo

import android.view.View

class GiftMallClickListener(private val dialog: ShortVideoGiftMallDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val leftBtnContent = (dialog.arguments ?: return).getString(ShortVideoGiftMallDialog.KEY_VIDEO_ID) ?: return
        val giftId = (dialog.arguments ?: return).getLong(ShortVideoGiftMallDialog.KEY_RECEIVER_ID)
        dialog.giftListVM.buyVideoGift(giftId, leftBtnContent)
    }
}
