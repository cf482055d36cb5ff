/*
 * Dialog button handler that closes the detail activity on any button, ignoring which button and
 * dialog were used.
 */
package com.evteria.live.longvideo;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final LongVideoDetailActivity activity;

    FinishClickListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
