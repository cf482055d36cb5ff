/*
 * Each run assigns the wrapper's stored tipsLayoutParams to its tipsView.
 */
package com.evteria.live.fragment

internal class AdvancedGiftGuideLayoutRunnable(private val wrapper: AdvancedGiftGuideTipsLayoutListener) : Runnable {
    override fun run() {
        this.wrapper.tipsView.layoutParams = this.wrapper.tipsLayoutParams
    }
}
