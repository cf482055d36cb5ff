/*
 * Ignores the emitted value, clears TipsView's wait-for-guide flag, then shows the intro view for
 * TipsView's first gift.
 */
package com.evteria.live.video.view.advanced.gift

import io.reactivex.functions.Consumer

object TipsDismissConsumer : Consumer<Int> {
    override fun accept(integer: Int?) {
        resetTips(integer)
    }

    private fun resetTips(integer: Int?) {
        TipsView.setWaitForGuide(false)
        TipsView.showIntroView(TipsView.getFirstGift())
    }
}
