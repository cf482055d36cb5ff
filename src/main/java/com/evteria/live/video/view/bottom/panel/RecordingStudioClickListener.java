package com.evteria.live.video.view.bottom.panel;

import android.view.View;

/**
 * Sends taps on the recording-studio button to the reverb radio group logic.
 */
class RecordingStudioClickListener implements View.OnClickListener {

    final SoundSettingPanel panel;

    RecordingStudioClickListener(SoundSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.onReverbSelected(v);
    }
}
