/*
 * Increments a stored times counter on each click and then closes the youth mode fragment.
 */
package com.evteria.live.fragment;

import android.content.SharedPreferences;
import android.view.View;

import com.common.utils.PreferenceUtils;

class YouthModeTimesClickListener implements View.OnClickListener {
    final YouthModeFragment fragment;

    YouthModeTimesClickListener(YouthModeFragment youthModeFragment) {
        this.fragment = youthModeFragment;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences sharedPreferences = this.fragment.getActivity().getSharedPreferences("younth_mode", 0);
        // The old value comes from PreferenceUtils.getInt with a default of 0, and the new value
        // is written to the younth_mode preferences file; with no stored value, the first click
        // writes 1.
        int times = PreferenceUtils.getInt("times", 0) + 1;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("times", times);
        // apply commits to memory at once and writes to disk in the background, so closing the
        // fragment does not wait on storage.
        edit.apply();
        this.fragment.closeFragment();
    }
}
