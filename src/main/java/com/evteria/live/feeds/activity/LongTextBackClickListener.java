/*
 * Closes LongTextActivity when the attached view is clicked, with no confirmation and nothing
 * saved.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

class LongTextBackClickListener implements View.OnClickListener {
    final LongTextActivity activity;

    LongTextBackClickListener(LongTextActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
