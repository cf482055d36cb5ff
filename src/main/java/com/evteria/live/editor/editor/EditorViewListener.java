/*
 * Clip panel callbacks for EditorFragment. Each one writes the new range into editorData, sets the
 * paused and seeking flags, then seeks through the fragment's guarded seekTo and resumes playback.
 * The right-range drag is the exception: it seeks while staying paused.
 */
package com.evteria.live.editor.editor;

import com.common.log.Logger;
import com.evteria.live.editor.editor.view.EditorClipPanel;

class EditorViewListener implements EditorClipPanel.ClipPanelCallback {

    final EditorFragment fragment;

    EditorViewListener(EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeekTo(long timestamp) {
        this.fragment.paused = false;
        this.fragment.editorData.setStartTime(timestamp);
        // seeking is cleared so the seek below runs even if an earlier one is still pending.
        this.fragment.seeking = false;
        this.fragment.seekTo(this.fragment.editorData.getStartTime());
        this.fragment.resumePlay();
    }

    @Override
    public void onLeftRangeChanged(long startTs) {
        this.fragment.paused = false;
        this.fragment.editorData.setClipDuration(startTs);
        // Restarts the position poll if it was stopped; repeated calls do not start a second one.
        this.fragment.startVideoListener();
        this.fragment.seekTo(this.fragment.editorData.getEffectiveDuration());
        this.fragment.resumePlay();
    }

    @Override
    public void onPlayStart() {
        // Play-start and confirm both dispatch code 20000 to the controller and resume.
        this.fragment.editorController.dispatch(20000);
        this.fragment.resumePlay();
    }

    @Override
    public void onConfirm() {
        this.fragment.editorController.dispatch(20000);
        this.fragment.resumePlay();
    }

    @Override
    public void onRightRangeChanged(long timestamp) {
        this.fragment.paused = true;
        Logger.logInfo("EditorFragment" + "seekTo :" + timestamp);
        this.fragment.seekTo(timestamp);
    }

    @Override
    public void onSelectionModeChanged(boolean isOn) {
        this.fragment.visible = isOn;
    }
}
