/*
 * On dismissal, shows the intro view for the given gift when TipsView's current gift id is
 * nonzero. It then removes TipsView's upgrade view from the float view and clears TipsView's
 * reference to it.
 */
package com.evteria.live.video.view.advanced.gift

import com.evteria.live.dao.Gift
import com.evteria.live.view.FloatView
import io.reactivex.functions.Consumer

class UpgradeDismissConsumer(private val gift: Gift?, private val view: FloatView?) : Consumer<Unit> {

    override fun accept(o: Unit) {
        dismissUpgradeView(o)
    }

    private fun dismissUpgradeView(o: Unit) {
        if (TipsView.currentGiftId != 0) {
            TipsView.showIntroView(gift)
        }

        val upgradeView = TipsView.getUpgradeView()
        view!!.removeView(upgradeView!!)
        TipsView.setUpgradeView(null)
    }
}
