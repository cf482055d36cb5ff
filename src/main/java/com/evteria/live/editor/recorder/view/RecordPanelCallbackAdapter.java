/*
 * Puts the record panel's view interface into effect against the panel's widgets and fields.
 * Several method names do not match their effect. setHint starts a progress segment and the pause
 * animation. showCountdown finishes a segment. hideCountdown drops a failed segment. showLoading
 * and showMusicPreview stop or start preview playback. The progress bar's state machine receives
 * the calls in the order each case needs.
 */
package com.evteria.live.editor.recorder.view;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.recorder.adapter.bean.RecordEffectItem;

import java.util.List;

class RecordPanelCallbackAdapter implements RecordMainPanel.RecordPanelView {
    final RecordMainPanel panel;

    RecordPanelCallbackAdapter(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Nullable
    @Override
    public <T extends View> T findView() {
        // This is an unchecked cast, so a caller asking for a type other than the root view's gets
        // a ClassCastException at its own assignment.
        return (T) panel.rootView;
    }

    @Override
    public void showEmptyState() {
        // Both flicker calls take effect only while the bar is paused.
        panel.progressBar.stopFlicker();
    }

    @Override
    public void clearProgress() {
        panel.progressBar.startFlicker();
    }

    @Override
    public void setEffectList(List<RecordEffectItem> items) {
        panel.filterAdapter.setItems(items);
    }

    @Override
    public void setTitle(String title) {
        // The value passed in is stored as the panel's record directory.
        panel.recordDir = title;
    }

    @Override
    public void showVideoList(List<VideoItem> videoList) {
        panel.videoListAdapter.setData(videoList);
        // Showing the list also updates the action views, with an argument of true.
        panel.updateActionVisibility(true);
    }

    @Override
    public void setMusicName(String musicPath) {
        // An empty path leaves the button image and the layout's visibility as they were. A
        // non-empty one is loaded as a file image with corner radius 30 and a white border 5 wide.
        if (!TextUtils.isEmpty(musicPath)) {
            FrescoImageLoader.loadImage(panel.addVideoButton, RequestFactory.fromFile(musicPath).withCircle(false).withCornerRadius(30).withBorderWidth(5).withBorderColor(Color.parseColor("#ffffff")).build());
            panel.addVideoLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setHint(String path) {
        Logger.logWarnTagged("RecordMainPanel", "onRecordStart");
        panel.timeText.setVisibility(View.VISIBLE);
        panel.recordButton.setSelected(true);

        panel.recordButton.showPause();

        // The path is appended to the bar's segment paths, and progress ticks start if the bar was
        // idle, paused or deleting.
        panel.progressBar.startRecord(path);
    }

    @Override
    public void showCountdown() {
        Logger.logWarnTagged("RecordMainPanel", "onRecordDone");
        // Stopping adds a segment mark and pauses the bar, or fills it when it is within ten steps
        // of the end.
        panel.progressBar.stopRecord();

        panel.recordButton.setSelected(false);
        panel.recordButton.showRecord();
        panel.isRecording = false;
        panel.resetRecordUi();
        panel.deleteLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCountdown() {
        Logger.logVerboseTagged("RecordMainPanel", "onRecordFailed");
        // drop the failed segment
        panel.progressBar.stopRecord();
        panel.progressBar.prepareDeleteLast();
        panel.progressBar.deleteLast();
        panel.recordButton.setSelected(false);
        panel.recordButton.showRecord();
        panel.isRecording = false;
        // If the failed segment was the only one, the bar is idle again, so the add-video entry
        // comes back instead of confirm and delete.
        if (panel.progressBar.isIdle()) {
            panel.addVideoLayout.setVisibility(View.VISIBLE);
        } else {
            panel.confirmLayout.setVisibility(View.VISIBLE);
            panel.deleteLayout.setVisibility(View.VISIBLE);
        }
        panel.resetRecordUi();
    }

    @Override
    public void showLoading() {
        panel.editorCallback.setPreviewPlaying(false);
        panel.updatePreviewUi();
    }

    @Override
    public void setProgressState(int progressId,boolean loading) {
        // The loading flag for one filter item is passed on to the adapter, using the id given.
        panel.filterAdapter.updateItemState(progressId, loading);
    }

    @Override
    public void showMusicPreview() {
        panel.editorCallback.setPreviewPlaying(true);
        panel.updatePreviewUi();
    }

    @Override
    public void hideLoading() {
        // Despite the name, this method only refreshes the music UI.
        panel.updateMusicUi();
    }

}
