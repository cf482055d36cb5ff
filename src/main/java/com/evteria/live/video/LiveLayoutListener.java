/*
 * Screen recording callback for LiveActivity that switches the screen between a recording layout
 * and the normal one. Start shows the top bar and info layout, pauses and hides the top info view,
 * and pushes the id text and left container down. Success and error run the same restore steps, so
 * both end in the normal layout. Exit re-shows the bottom panel container, and share preparation
 * refreshes the bottom area when it exists.
 */
package com.evteria.live.video;

import android.view.View;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.video.presenter.ScreenRecordPresenter;

class LiveLayoutListener implements ScreenRecordPresenter.RecordCallback {
	final LiveActivity activity;

	LiveLayoutListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecordingStart() {
		activity.setTopBarVisible(true);

		// Room widgets are paused before the top info view is hidden, and the restore paths resume
		// them before showing it again.
		activity.watchTopInfoView.pauseRoomWidgets();
		activity.watchTopInfoView.setVisibility(View.GONE);

		activity.infoLayout.setVisibility(View.VISIBLE);
		// The existing params object is edited and then set back on the view, which makes it
		// request a new layout with the new margin.
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) activity.idText.getLayoutParams();
		// These start margins are plain pixel values (20, 25, 91), while the restore paths convert
		// dp through the display info, so start and restore scale differently with screen density.
		params2.topMargin = 20;
		activity.idText.setLayoutParams(params2);
		// Landscape gives the left container the smaller top margin, 25 against 91 in portrait.
		if (activity.isLandscape()) {
			((RelativeLayout.LayoutParams) activity.leftContainer.getLayoutParams()).topMargin = 25;
		} else {
			((RelativeLayout.LayoutParams) activity.leftContainer.getLayoutParams()).topMargin = 91;
		}
	}

	@Override
	public void onRecordingSuccess() {
		activity.setTopBarVisible(false);
		activity.watchTopInfoView.resumeRoomWidgets();
		activity.watchTopInfoView.setVisibility(View.VISIBLE);

		boolean isClear = activity.isAudioOn;

		activity.infoLayout.setVisibility(View.GONE);
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) activity.idText.getLayoutParams();
		params2.topMargin = 0;
		activity.idText.setLayoutParams(params2);
		// Restores the left container margin: 80 dp in portrait and 53.33 dp in landscape, about
		// 240 and 160 px on a screen with density 3.0.
		if (!activity.isLandscape()) {
			((RelativeLayout.LayoutParams) activity.leftContainer.getLayoutParams()).topMargin =
					ServiceLocator.getDisplayInfo().dpToPx(80.0f);
		} else {
			((RelativeLayout.LayoutParams) activity.leftContainer.getLayoutParams()).topMargin =
					ServiceLocator.getDisplayInfo().dpToPx(53.33f);
		}
	}

	@Override
	public void onRecordingError() {
		// Error restores exactly what success restores, so a failed recording leaves no recording
		// layout behind.
		activity.setTopBarVisible(false);
		activity.watchTopInfoView.resumeRoomWidgets();
		activity.infoLayout.setVisibility(View.GONE);
		activity.watchTopInfoView.setVisibility(View.VISIBLE);

		activity.infoLayout.setVisibility(View.GONE);
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) activity.idText.getLayoutParams();
		params2.topMargin = 0;
		activity.idText.setLayoutParams(params2);
		if (!activity.isLandscape()) {
			((RelativeLayout.LayoutParams) activity.leftContainer.getLayoutParams()).topMargin = ServiceLocator
					.getDisplayInfo().dpToPx(80.0f);
		} else {
			((RelativeLayout.LayoutParams) activity.leftContainer.getLayoutParams()).topMargin = ServiceLocator
					.getDisplayInfo().dpToPx(53.33f);
		}
	}

	@Override
	public void onExitEvent() {
		// Exit only re-shows the bottom panel container; top bar, info views and margins are left
		// as they are.
		activity.bottomArea.getBottomPanelContainer().setShown(true);
	}

	@Override
	public void onPrepareShare() {
		// The bottom area may still be null when sharing is prepared, and the refresh is skipped
		// then.
		if (activity.bottomArea != null) {
			activity.bottomArea.refresh();
		}
	}
}
