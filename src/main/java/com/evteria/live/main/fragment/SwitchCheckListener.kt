package com.evteria.live.main.fragment

import android.widget.CompoundButton
import com.common.utils.PreferenceUtils

/**
 * Turning the reminder on asks for an amount when none is chosen yet; turning it off forgets the
 * chosen amount.
 */
class SwitchCheckListener(private val fragment: ConsumptionReminderFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (fragment.viewModel.hasSelection.value != true) {
                fragment.showChoiceView(null)
            }
        } else {
            PreferenceUtils.putInt("key_selected_pos", -1)
            fragment.viewModel.restoreSelection()
        }
    }
}
