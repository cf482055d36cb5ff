/*
 * Forwards each status of the plus control button to the activity's bar controller through
 * BottomAreaAdapter: waiting passes its reason code to onLinkStateChanged, and photo sharing,
 * video sharing and device linking each trigger their own end prompt.
 */
package com.evteria.live.video;

import com.evteria.live.video.view.bottom.button.PlusControlBtnView;

class PlusControlListener implements PlusControlBtnView.ControlStatusListener {
	final LiveActivity.BottomAreaAdapter adapter;

	PlusControlListener(LiveActivity.BottomAreaAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onWaiting(int noShareReason) {
		adapter.activity.barController.onLinkStateChanged(noShareReason);
	}

	@Override
	public void onPhotoSharing() {
		adapter.activity.barController.onEndSharePhotoPrompt();
	}

	@Override
	public void onVideoSharing() {
		adapter.activity.barController.showEndVideoPrompt();
	}

	@Override
	public void onDeviceLinking() {
		adapter.activity.barController.showEndLinkPrompt();
	}
}
