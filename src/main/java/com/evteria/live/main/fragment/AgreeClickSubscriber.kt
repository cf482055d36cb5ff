package com.evteria.live.main.fragment

import com.common.utils.PreferenceUtils
import io.reactivex.functions.Consumer

/**
 * Confirm on the amount choice: saves the marked amount (when one is marked), closes the choice
 * and reports it.
 */
class AgreeClickSubscriber(private val fragment: ConsumptionReminderFragment) : Consumer<String> {
    override fun accept(t: String?) {
        val position = fragment.adapter?.getSelectedPosition() ?: -1
        if (position != -1) {
            PreferenceUtils.putInt("key_selected_pos", position)
        }
        // hideChoiceView restores the saved selection, which updates the texts and the switch.
        fragment.hideChoiceView()
        if (position != -1) {
            ConsumptionReminderStats.reportChoice(position, true)
        }
    }
}
