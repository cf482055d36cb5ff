/*
 * Confirms deletion of a feed on the replay detail screen. It dismisses the dialog and, unless the
 * activity's deleting flag is set, starts a DeleteFeedsTask. The task is given the feed's info id,
 * with its client id as the type.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.utils.AsyncTaskUtils;

@SuppressWarnings("NullableProblems")
class DeleteFeedsClickListener implements DialogInterface.OnClickListener {
    final ShowFeedsReplaysetDetailActivity activity;
    final FeedsInfo feedsModel;

    DeleteFeedsClickListener(ShowFeedsReplaysetDetailActivity activity, FeedsInfo feedsModel) {
        this.activity = activity;
        this.feedsModel = feedsModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // While the activity reports a delete in progress, tapping confirm only closes the dialog.
        if (!activity.deleting) {
            ShowFeedsReplaysetDetailActivity.DeleteFeedsTask task =
                    new ShowFeedsReplaysetDetailActivity.DeleteFeedsTask(activity);
            task.setFeedsId(feedsModel.getFeedsInfoId());
            task.setFeedsType(feedsModel.getFeedsClientId());
            // The serial executor runs queued tasks one after another, not in parallel.
            AsyncTaskUtils.executeSerial(task, new Void[0]);
        }
    }
}
