/*
 * Writes the checkbox state to the pref_debug_info boolean preference on every change, using the
 * fragment's activity as context, with no separate save step.
 */
package com.evteria.live.fragment;

import android.widget.CompoundButton;

import com.common.utils.PreferenceUtils;

class DebugInfoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConfigFragment fragment;

    DebugInfoCheckListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PreferenceUtils.putBoolean(this.fragment.getActivity(), "pref_debug_info", isChecked);
    }
}
