/*
 * When the user moves the music section bar, it stores the new start as begints in ms and notifies
 * the panel listener.
 */
package com.evteria.live.editor.editor.view;

import com.evteria.live.editor.music.view.MusicProgressControlView;

class MusicSectionChangeListener implements MusicProgressControlView.SectionChangeListener {

    final EditorMusicPanel panel;

    MusicSectionChangeListener(EditorMusicPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSectionChanged(int section) {
        // The section is in seconds, so 12 becomes 12000.
        panel.videoMergeInfo.getMusicInfo().setBegints(section * 1000);
        panel.listener.onProgressChanged();
    }
}
