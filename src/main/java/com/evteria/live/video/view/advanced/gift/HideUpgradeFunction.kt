/*
 * Ignores its Long input and hides TipsView's upgrade view, serving as an RxJava mapping step that
 * returns Unit.
 */
package com.evteria.live.video.view.advanced.gift

import android.view.View
import io.reactivex.functions.Function

object HideUpgradeFunction: Function<Long, Unit> {
    override fun apply(it: Long) {
        hideUpgradeView(it)
    }

    private fun hideUpgradeView(it: Long) {
        // 升级视图仍在窗口上时将其隐藏
        if (TipsView.getUpgradeView()!!.isAttachedToWindow) {
            TipsView.getUpgradeView()!!.visibility = View.GONE
        }
    }
}
