package com.evteria.live.editor.editor;

import android.support.annotation.NonNull;

import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.music.model.MusicMergeInfo;

/**
 * Music view of the editor data for the music panel: volume1 is the music volume and volume2 the
 * video volume, as the panel shows them; the range is the video window being edited.
 */
public class EditorMusicModel {
    @NonNull
    private final EditorData editorData;

    public EditorMusicModel(@NonNull EditorData editorData) {
        this.editorData = editorData;
    }

    public void setVolume1(float volume) {
        editorData.setMusicVolume(volume);
    }

    public void setVolume2(float volume) {
        editorData.setVideoVolume(volume);
    }

    public MusicMergeInfo getMusicMergeInfo() {
        return editorData.getMusicInfo();
    }

    public long getStartTime() {
        return editorData.getStartTime();
    }

    /**
     * End of the video window, read the same way EditorFragment does when it starts the music.
     */
    public long getEndTime() {
        return editorData.getEffectiveDuration();
    }
}
