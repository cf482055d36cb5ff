/*
 * Passes checked-state changes to the fragment's view model, which it looks up through viewModelOf
 * on every change. Only changes made while the button is pressed go through, so changes set from
 * code do not loop back into the model.
 */
package com.evteria.live.fragment

import android.widget.CompoundButton

internal class PrivateSettingsCheckedChangeListener(val fragment: com.evteria.live.fragment.PrivateSettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        compoundButton.let {
            // only react to changes made by the user
            if (!it.isPressed) {
                return
            }

            with(PrivateSettingsFragment.viewModelOf(fragment)) {
                onSwitchCheckedChanged(isChecked)
            }
        }
    }
}
