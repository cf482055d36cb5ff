/*
 * Share listener for ReplayActivity that, only once the replay has finished, disables recording
 * with the publish_cannot_record message while sharing runs and enables it again with an empty
 * message when sharing ends.
 */
package com.evteria.live.video;

import com.evteria.live.main.R;
import com.evteria.live.presenter.RecordSharePresenter;

class RecordPermissionListener implements RecordSharePresenter.ShareListener {
	final ReplayActivity activity;

	RecordPermissionListener(ReplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShareStart() {
		if (this.activity.replayFinished) {
			this.activity.bottomArea.setRecordState(false, this.activity.getString(R.string.publish_cannot_record));
		}
	}

	@Override
	public void onShareEnd() {
		if (this.activity.replayFinished) {
			this.activity.bottomArea.setRecordState(true, "");
		}
	}
}
