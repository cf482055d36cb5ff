/*
 * Toggles the bar's record tip around a share while isFlagSet is true. The tip is disabled with
 * the publish_cannot_record text when sharing starts and re-enabled with empty text when it ends.
 * With the flag false, both events are ignored.
 */
package com.evteria.live.video;

import com.evteria.live.main.R;
import com.evteria.live.presenter.RecordSharePresenter;

class RecordStateCallback implements RecordSharePresenter.ShareListener {
    final LiveActivity activity;

    RecordStateCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareStart() {
        if (activity.isFlagSet) {
            activity.barController.setRecordTip(false, activity.getString(R.string.publish_cannot_record));
        }
    }

    @Override
    public void onShareEnd() {
        if (activity.isFlagSet) {
            activity.barController.setRecordTip(true, "");
        }
    }
}
