/*
 * Applies a music track picked in the selection screen. It stores the track, sets its start to the
 * beginning, refreshes the music UI and restarts the preview.
 */
package com.evteria.live.editor.recorder.view;

import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.model.MusicItem;

class MusicSelectListener implements SvSelectMusicFragment.MusicSelectCallback {
    final RecordMainPanel panel;

    MusicSelectListener(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onMusicSelected(MusicItem data) {
        panel.editor.getMusicInfo().setMusicItem(data);
        panel.editor.getMusicInfo().setBegints(0L);
        panel.updateMusicUi();
        // Stopping before starting makes the preview play the new track from offset 0 rather than
        // carry on with the old one.
        panel.listener.stopMusicPreview();
        panel.listener.startMusicPreview();
    }
}
