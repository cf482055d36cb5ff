package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.video.view.bottom.volume.VoiceVolumeController;

/**
 * Passes the filter intensity set on the magic panel's slider on to the editor.
 */
class BeautyLevelListener implements VoiceVolumeController.VoiceVolumeControllerListener {
    final MagicControlPanel panel;

    BeautyLevelListener(MagicControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onMuteToggled(boolean mute) {
    }

    @Override
    public void onHighestVolume() {
    }

    @Override
    public void onVolumeAdjusted(int volume) {
        panel.notifyOnFilterIntensity(volume);
    }
}
