package com.evteria.live.video.view.bottom.panel;

import android.view.View;

/**
 * Sends taps on the KTV button to the reverb radio group logic.
 */
class KtvClickListener implements View.OnClickListener {

    final SoundSettingPanel panel;

    KtvClickListener(SoundSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.onReverbSelected(v);
    }
}
