/*
 * When the user moves the start section, the player seeks there. The section time arrives in
 * seconds and is converted to milliseconds, so 15 becomes 15000.
 */
package com.evteria.live.editor.recorder.view;

import com.evteria.live.editor.music.view.MusicProgressControlView;

class SectionChangeListener implements MusicProgressControlView.SectionChangeListener {
    final MusicSelectPanel owner;

    SectionChangeListener(MusicSelectPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onSectionChanged(int timeS) {
        owner.callback.getPlayer().seekTo(timeS * 1000);
    }
}
