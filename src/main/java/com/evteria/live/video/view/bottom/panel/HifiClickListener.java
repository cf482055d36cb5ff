package com.evteria.live.video.view.bottom.panel;

import android.view.View;

/**
 * Sends HIFI taps to the panel's onClick, which checks the view id.
 */
class HifiClickListener implements View.OnClickListener {

    final SoundSettingPanel panel;

    HifiClickListener(SoundSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.onClick(v);
    }
}
