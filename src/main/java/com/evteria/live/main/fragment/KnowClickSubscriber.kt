package com.evteria.live.main.fragment

import io.reactivex.functions.Consumer

/**
 * "我知道了" on the reminder dialog: the dialog fades out, then the base view is shown.
 */
class KnowClickSubscriber(private val fragment: ConsumptionReminderFragment) : Consumer<String> {
    override fun accept(t: String?) {
        fragment.animateDismissDialogTips(Runnable {
            fragment.showBaseView(null)
        })
    }
}
