/*
 * Maps EditorClipPanel timeline gestures to ClipVideoFragment state, where seekTimestamp is the
 * range start and maxDuration the range end. Each callback updates those fields and the paused and
 * seeking flags, then seeks or resumes. Confirm passes the video path and both bounds to the edit
 * presenter's clipVideo.
 */
package com.evteria.live.editor.editor;

import com.common.log.Logger;
import com.evteria.live.editor.editor.view.EditorClipPanel;

class ClipTimelineListener implements EditorClipPanel.ClipPanelCallback {

    final ClipVideoFragment fragment;

    ClipTimelineListener(ClipVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeekTo(long timestamp) {
        this.fragment.seekTimestamp = timestamp;
        this.fragment.paused = false;
        this.fragment.seeking = false;
        this.fragment.seekIfNeeded(timestamp);
        this.fragment.resumePlay();
    }

    @Override
    public void onLeftRangeChanged(long startTs) {
        // The left-range value is stored in maxDuration, while the seek goes to the source's
        // effective duration, not to that value.
        this.fragment.maxDuration = startTs;
        this.fragment.paused = false;
        this.fragment.seeking = false;
        this.fragment.seekIfNeeded(this.fragment.videoSource.getEffectiveDuration());
        this.fragment.resumePlay();
    }

    @Override
    public void onPlayStart() {
        this.fragment.returnToPrevious();
    }

    @Override
    public void onConfirm() {
        this.fragment.editPresenter.clipVideo(this.fragment.videoSource.getVideoPath(), this.fragment.seekTimestamp,
                this.fragment.maxDuration);
    }

    @Override
    public void onRightRangeChanged(long timestamp) {
        Logger.logInfo(this.fragment.TAG + "seekTo :" + timestamp);
        this.fragment.paused = true;
        this.fragment.seekIfNeeded(timestamp);
    }

    @Override
    public void onSelectionModeChanged(boolean isOn) {
        // visible gates the TimestampEvent posting in ClipProgressListener.
        this.fragment.visible = isOn;
    }
}
