package com.evteria.live.main.fragment

import io.reactivex.functions.Consumer

/**
 * The title's tips button: tells the listener which panel it belongs to, by the panel's id.
 */
class TitleTipsClickSubscriber(private val titleView: ConsumptionReminderTitleView) : Consumer<String> {
    override fun accept(t: String?) {
        titleView.titleBarEventLis?.onTipsClicked(titleView.id)
    }
}
