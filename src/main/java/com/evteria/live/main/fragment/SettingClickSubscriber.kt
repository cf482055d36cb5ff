package com.evteria.live.main.fragment

import io.reactivex.functions.Consumer

/**
 * "设置" on the reminder dialog: the dialog fades out, then the base view is shown and the amount
 * choice opens over it.
 */
class SettingClickSubscriber(private val fragment: ConsumptionReminderFragment) : Consumer<String> {
    override fun accept(t: String?) {
        fragment.animateDismissDialogTips(Runnable {
            fragment.showBaseView(Runnable {
                fragment.showChoiceView(null)
            })
        })
    }
}
