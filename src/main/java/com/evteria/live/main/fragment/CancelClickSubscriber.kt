package com.evteria.live.main.fragment

import io.reactivex.functions.Consumer

/**
 * Cancel on the amount choice: closes it without saving and reports the cancel with the amount
 * that was marked.
 */
class CancelClickSubscriber(private val fragment: ConsumptionReminderFragment) : Consumer<String> {
    override fun accept(t: String?) {
        fragment.hideChoiceView()
        val position = fragment.adapter?.getSelectedPosition()
        if (position != null && position != -1) {
            ConsumptionReminderStats.reportChoice(position, false)
        }
    }
}
