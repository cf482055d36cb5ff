/*
 * While a share is running on the watch screen, the recording banner shows the cannot-record text
 * with a false flag. When the share ends, the banner gets a true flag and an empty text. Both
 * steps apply only when recording is supported.
 */
package com.evteria.live.video;

import com.evteria.live.main.R;
import com.evteria.live.presenter.RecordSharePresenter;

class RecordStateListener implements RecordSharePresenter.ShareListener {
    final WatchActivity activity;

    RecordStateListener(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void onShareStart() {
        if (this.activity.recordSupported) {
            this.activity.recordingBanner.showRecordHint(false, this.activity.getString(R.string.publish_cannot_record));
        }
    }

    @Override
    public void onShareEnd() {
        if (this.activity.recordSupported) {
            this.activity.recordingBanner.showRecordHint(true, "");
        }
    }
}
