/*
 * Takes a song picked in the music picker, stores it in the panel's editor data with the section
 * reset to the song's start, redraws the panel, then notifies the listener.
 */
package com.evteria.live.editor.editor.view;

import com.evteria.live.editor.music.SvSelectMusicFragment;
import com.evteria.live.editor.music.model.MusicItem;

class MusicSelectedListener implements SvSelectMusicFragment.MusicSelectCallback {

    final EditorMusicPanel panel;

    MusicSelectedListener(EditorMusicPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onMusicSelected(MusicItem musicItem) {
        panel.videoMergeInfo.getMusicInfo().setMusicItem(musicItem);
        // Reset to 0 so that an offset from the previous song doesn't carry over.
        panel.videoMergeInfo.getMusicInfo().setBegints(0);
        panel.refreshMusicState(panel.videoMergeInfo);
        panel.listener.onProgressChanged();
    }
}
