/*
 * Click handler for the minimum-level row. It opens the fragment's shared LevelPickDialog and,
 * after each show, sets the dialog's positive button colour.
 */
package com.evteria.live.main.fragment;

import android.view.View;

import com.evteria.live.main.R;

class MinLevelClickListener implements View.OnClickListener {
    final MessageSettingFragment fragment;

    MinLevelClickListener(MessageSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.minLevelDialog.show();
        fragment.minLevelDialog.setPositiveButtonColor(this.fragment.getResources().getColor(R.color.color_ff2966));
    }
}
