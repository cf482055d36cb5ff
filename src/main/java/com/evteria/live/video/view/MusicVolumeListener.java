/*
 * Records a statistics event for each mute toggle, maximum volume and adjustment from the volume
 * controller. On adjustment it also saves the new level through the owning panel's listener.
 */
package com.evteria.live.video.view;

import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.video.view.bottom.volume.VoiceVolumeController;

class MusicVolumeListener implements VoiceVolumeController.VoiceVolumeControllerListener {
    final MusicVolumePanel volumePanel;

    MusicVolumeListener(MusicVolumePanel musicVolumePanel) {
        this.volumePanel = musicVolumePanel;
    }

    @Override
    public void onMuteToggled(boolean mute) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_song_mute", 1L);
    }

    @Override
    public void onHighestVolume() {
        StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_song_highest", 1L);
    }

    @Override
    public void onVolumeAdjusted(int progress) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "key_live_song_adjust", 1L);
        // The level is saved only after setPanel has supplied a listener. Without one, the event
        // is recorded but the volume is not kept.
        if (this.volumePanel.panel != null) {
            this.volumePanel.panel.saveVolume(progress);
        }
    }
}
