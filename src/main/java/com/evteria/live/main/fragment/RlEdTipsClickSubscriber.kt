package com.evteria.live.main.fragment

import io.reactivex.functions.Consumer

/**
 * A tap on the amount row opens the amount choice to change it.
 */
class RlEdTipsClickSubscriber(private val fragment: ConsumptionReminderFragment) : Consumer<String> {
    override fun accept(t: String?) {
        fragment.showChoiceView(null)
    }
}
