/*
 * Handles volume controller callbacks for the sound setting panel. Each callback records a
 * statistics event, and a volume adjustment is also forwarded to the panel's listener when one is
 * set.
 */
package com.evteria.live.video.view.bottom.panel;

import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.bottom.volume.VoiceVolumeController;

class VoiceVolumeListener implements VoiceVolumeController.VoiceVolumeControllerListener {

    final SoundSettingPanel panel;

    VoiceVolumeListener(SoundSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onMuteToggled(boolean isMuted) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_voice_mute", 1L);
    }

    @Override
    public void onHighestVolume() {
        StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_voice_highest", 1L);
    }

    @Override
    public void onVolumeAdjusted(int volume) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_voice_adjust", 1L);
        // The listener is read from the panel on each call, so a listener set after construction
        // still receives the updates.
        if (panel.listener != null) {
            panel.listener.setVoiceVolume(volume);
        }
    }
}
