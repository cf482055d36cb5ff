package com.evteria.live.video.view.bottom.panel;

import android.view.View;

/**
 * Sends taps on the original-sound button to the reverb radio group logic.
 */
class OriginalReverbClickListener implements View.OnClickListener {

    final SoundSettingPanel panel;

    OriginalReverbClickListener(SoundSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.onReverbSelected(v);
    }
}
