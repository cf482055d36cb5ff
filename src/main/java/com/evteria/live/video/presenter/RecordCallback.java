/*
 * Switches the watch screen into and out of record mode across the activity, the top info widgets,
 * the bottom area and the watermark. onRecordingStart enters the mode. onRecordingSuccess and
 * onRecordingError run the same restore sequence, which also calls restoreAfterRecord on the
 * activity. onExitEvent resets the bottom panels, and onPrepareShare refreshes the bottom area.
 */
package com.evteria.live.video.presenter;

import android.view.View;

/* 录屏开始时隐藏顶部信息和水印，结束后恢复 */
class RecordCallback implements ScreenRecordPresenter.RecordCallback {
    final WatchPresenter presenter;

    RecordCallback(WatchPresenter watchPresenter) {
        this.presenter = watchPresenter;
    }

    @Override
    public void onRecordingStart() {
        // Everything hidden here must be restored by both onRecordingSuccess and onRecordingError. Keep the
        // three methods in step.
        this.presenter.activity.setRecordMode(true);
        // Room widgets are paused as well as hidden, so both end paths must call
        // resumeRoomWidgets, not only make the view visible again.
        this.presenter.topInfoView.pauseRoomWidgets();
        this.presenter.bottomArea.setRecordMode(true);
        this.presenter.topInfoView.setVisibility(View.GONE);
        this.presenter.waterMarkView.setVisibility(View.GONE);
    }

    @Override
    public void onExitEvent() {
        // This only resets the bottom panels; it does not leave record mode or restore any hidden
        // view.
        this.presenter.bottomArea.getBottomPanelContainer().resetPanels();
    }

    @Override
    public void onRecordingSuccess() {
        // The restore runs in the same order the start hid things, and the watermark becomes
        // visible last, after restoreAfterRecord.
        this.presenter.activity.setRecordMode(false);
        this.presenter.topInfoView.resumeRoomWidgets();
        this.presenter.bottomArea.setRecordMode(false);
        this.presenter.topInfoView.setVisibility(View.VISIBLE);
        if (this.presenter.activity != null) {
            this.presenter.activity.restoreAfterRecord();
        }
        this.presenter.waterMarkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordingError() {
        this.presenter.activity.setRecordMode(false);
        this.presenter.topInfoView.resumeRoomWidgets();
        this.presenter.bottomArea.setRecordMode(false);
        this.presenter.topInfoView.setVisibility(View.VISIBLE);
        if (this.presenter.activity != null) {
            this.presenter.activity.restoreAfterRecord();
        }
        this.presenter.waterMarkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepareShare() {
        if (this.presenter.bottomArea != null) {
            this.presenter.bottomArea.refresh();
        }
    }
}
