/*
 * Filter panel host for EditorFragment: it reads and writes the filter id in editorData and the
 * playback volume on the fragment. Each change reaches the player presenter only while a player
 * exists.
 */
package com.evteria.live.editor.editor;

import com.evteria.live.editor.recorder.view.RecordFilterPanel;

class RecorderListener implements RecordFilterPanel.FilterPanelHost {
    final EditorFragment fragment;

    RecorderListener(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setFilterName(String name) {
        // Setting the current filter again is skipped, so the presenter is called only on a
        // change.
        if (this.fragment.player != null && !this.fragment.editorData.getFilterId().equals(name)) {
            this.fragment.editorData.setFilterId(name);
            this.fragment.playerPresenter.setFilter(name);
        }
    }

    @Override
    public String getFilterName() {
        return this.fragment.editorData.getFilterId();
    }

    @Override
    public void setFilterIndex(int index) {
        if (this.fragment.player != null && this.fragment.editorData.getSpeed() != index) {
            this.fragment.volume = index;
            // The stored value is on a 0 to 100 scale and sent as a fraction: 60 becomes 0.6.
            this.fragment.playerPresenter.setVolume(((float) this.fragment.volume) / 100);
        }
    }

    @Override
    public int getFilterIndex() {
        return this.fragment.volume;
    }
}
