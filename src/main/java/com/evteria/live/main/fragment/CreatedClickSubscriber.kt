package com.evteria.live.main.fragment

import io.reactivex.functions.Consumer

/**
 * A tap on the blank area of the page closes its topmost layer, as the back key does.
 */
class CreatedClickSubscriber(private val fragment: ConsumptionReminderFragment) : Consumer<String> {
    override fun accept(t: String?) {
        fragment.handleBackPress()
    }
}
