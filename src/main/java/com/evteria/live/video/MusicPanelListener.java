/*
 * Reacts to the music panel becoming ready or failing for one song. On ready, it hooks the song's
 * engine events through SongPlayCallback, loads the song and lyric view into the karaoke manager,
 * marks music as playing and refreshes the top info. On failure, it shows an error toast and stops
 * the panel.
 */
package com.evteria.live.video;

import com.common.utils.ServiceLocator;
import com.evteria.live.dao.Song;
import com.evteria.live.main.R;
import com.evteria.live.video.view.MusicPanelView;

class MusicPanelListener implements MusicPanelView.PanelListener {
    final LiveActivity activity;
    final Song song;

    MusicPanelListener(LiveActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }

    @Override
    public void onReady() {
        activity.liveStreamer.addEventListener(song.getLocalPath(), new SongPlayCallback(this));

        activity.karaokeManager.load(song);
        activity.karaokeManager.setLyricView(activity.musicPanel.getLyricView());
        activity.isMusicPlaying = true;
        activity.watchTopInfoView.refreshTopInfo();
        // The hint appears only when there is no line control target (no view, or a view with no
        // target) and neither a wired headset nor Bluetooth A2DP output is on.
        if ((activity.lineControlView == null || activity.lineControlView.getTarget() == null) &&
                !activity.audioManager.isWiredHeadsetOn() && !activity.audioManager.isBluetoothA2dpOn()) {
            activity.showHint();
        }
    }

    @Override
    public void onFailed() {
        ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.play_error_toast);
        activity.stopMusicPanel();
    }
}
