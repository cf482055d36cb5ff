/*
 * Writes the checkbox state to the pref_debug_drop_bitrate boolean preference on every change,
 * using the fragment's activity as context, so no separate save step is needed.
 */
package com.evteria.live.fragment;

import android.widget.CompoundButton;

import com.common.utils.PreferenceUtils;

class DebugDropBitrateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConfigFragment fragment;

    DebugDropBitrateCheckListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PreferenceUtils.putBoolean(this.fragment.getActivity(), "pref_debug_drop_bitrate", isChecked);
    }
}
