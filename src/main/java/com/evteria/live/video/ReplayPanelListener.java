/*
 * Screen recording callback for ReplayActivity. Start shows the top bar and bottom area and pauses
 * and hides the top info view. Success and error reverse those steps, exit re-shows the bottom
 * panel container, and share preparation refreshes the bottom area when present.
 */
package com.evteria.live.video;

import android.view.View;

import com.evteria.live.video.presenter.ScreenRecordPresenter;

class ReplayPanelListener implements ScreenRecordPresenter.RecordCallback {
	final ReplayActivity activity;
	private boolean active;

	ReplayPanelListener(ReplayActivity act) {
		this.activity = act;
		this.active = true;
	}

	@Override
	public void onRecordingStart() {
		this.activity.setTopBarVisible(true);
		// Room widgets are paused before the top info view is hidden, and the restore paths resume
		// them before it is shown again.
		this.activity.topInfoView.pauseRoomWidgets();
		activity.bottomArea.setBottomVisible(true);
		activity.topInfoView.setVisibility(View.GONE);
	}

	@Override
	public void onRecordingSuccess() {
		// Success and error run the same restore steps, so the layout ends the same whichever way
		// recording stops.
		this.activity.setTopBarVisible(false);
		this.activity.topInfoView.resumeRoomWidgets();
		activity.bottomArea.setBottomVisible(false);
		activity.topInfoView.setVisibility(View.VISIBLE);
		boolean audioMode = this.activity.isAudioMode;
	}

	@Override
	public void onRecordingError() {
		this.activity.setTopBarVisible(false);
		this.activity.topInfoView.resumeRoomWidgets();
		activity.bottomArea.setBottomVisible(false);
		activity.topInfoView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onExitEvent() {
		this.activity.bottomArea.getBottomPanelContainer().setShown(true);
	}

	@Override
	public void onPrepareShare() {
		// The bottom area can be null when sharing is prepared, and the refresh is skipped then.
		if (activity.bottomArea != null) {
			activity.bottomArea.refresh();
		}
	}
}
