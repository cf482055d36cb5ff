/*
 * Connects the music panel to the editor controller. Volume changes are written to both the music
 * model and the preview player. A progress change re-cues the music for the current start and end
 * window, and cancel dispatches 20000. Player actions 40001 and 40002 come back through
 * MusicEditActionHandler.
 */
package com.evteria.live.editor.editor.presenter2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.editor.editor.EditorController;
import com.evteria.live.editor.editor.view.EditorMusicPanel;
import com.evteria.live.editor.music.model.MusicMergeInfo;
import com.evteria.live.event.presenter.BasePresenter;

public class MusicEditPresenter extends BasePresenter<EditorMusicPanel.MusicPanelPlayerCallback> implements EditorMusicPanel.MusicPanelListener {
    @NonNull
    protected EditorController editor;

    @Nullable
    @Override
    protected EventAction createEventAction() {
        return new MusicEditActionHandler(this);
    }

    public MusicEditPresenter(@NonNull EditorController editor) {
        super(editor);
        this.editor = editor;

        // These registrations route player progress and restart actions to MusicEditActionHandler.
        registerEvent(40001);
        registerEvent(40002);
    }


    @Override
    public void onCancel() {
        editor.dispatch(20000);
    }

    @Override
    public void onVolume1Changed(float value) {
        // Both the model and the live preview player are updated, so the stored setting matches
        // what is heard.
        editor.musicModel.setVolume1(value);
        editor.previewPlayer.setVolume1(value);
    }

    @Override
    public void onVolume2Changed(float value) {
        editor.musicModel.setVolume2(value);
        editor.previewPlayer.setVolume2(value);
    }

    @Override
    public void onProgressChanged() {
        MusicMergeInfo musicMergeInfo = editor.musicModel.getMusicMergeInfo();

        // The music segment gets the same length as the selected video range. For example, start
        // 2000 and end 7000 give a duration of 5000, and begints 10000 gives endMusic 15000.
        long durationMv = editor.musicModel.getEndTime() - editor.musicModel.getStartTime();
        long endMusic = musicMergeInfo.getBegints() + durationMv;

        editor.previewPlayer.setMusic(musicMergeInfo.getMp3FilePath(), musicMergeInfo.getBegints(), endMusic);
        // After the music is replaced, the preview is moved back to the start of the selected
        // range.
        editor.previewPlayer.seekTo(editor.musicModel.getStartTime());
    }
}
