/*
 * Writes the checkbox state to the pref_debug_media_info boolean preference on every change, using
 * the fragment's activity as context, with no separate save step.
 */
package com.evteria.live.fragment;

import android.widget.CompoundButton;

import com.common.utils.PreferenceUtils;

class DebugMediaInfoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConfigFragment fragment;

    DebugMediaInfoCheckListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PreferenceUtils.putBoolean(this.fragment.getActivity(), "pref_debug_media_info", isChecked);
    }
}
