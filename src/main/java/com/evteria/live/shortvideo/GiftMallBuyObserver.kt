/*
 * Shows the dialog's usable gem counts from a buy response once per wrapper. The handled flag
 * stops a value delivered again to the observer from being applied twice; null or already handled
 * values are ignored. Both counts are converted with toInt() before display.
 */
package com.evteria.live.shortvideo

import android.arch.lifecycle.Observer
import android.widget.TextView
import com.evteria.live.main.R
import com.evteria.live.shortvideo.model.BuyGiftWrapper

class GiftMallBuyObserver(private val dialog: ShortVideoGiftMallDialog) : Observer<BuyGiftWrapper> {
    override fun onChanged(data: BuyGiftWrapper?) {
        onBuyGiftChanged(data)
    }

    private fun onBuyGiftChanged(data: BuyGiftWrapper?) {
        if (data == null || data.handled) {
            return
        }
        data.handled = true
        val rsp = data.rsp
        val tvDiamondNum = dialog.requireView().findViewById<TextView>(R.id.tv_diamond_num)!!
        tvDiamondNum.text = rsp.usableGemCnt.toInt().toString()

        val tvDiamondVirtualNum = dialog.requireView().findViewById<TextView>(R.id.tv_diamond_virtual_num)!!
        tvDiamondVirtualNum.text = rsp.usableVirtualGemCnt.toInt().toString()
    }
}
