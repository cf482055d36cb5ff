/*
 * Dialog button handler that retries loading article details for the activity's current feedId,
 * whatever button was pressed.
 */
package com.evteria.live.longvideo;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final LongVideoDetailActivity activity;

    RetryClickListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.loadArticleDetail(activity.feedId, true);
    }
}
