/*
 * Sends each click straight on to the video detail activity's onClick, so behaviour changes belong
 * in that method.
 */
package com.evteria.live.feeds.activity;

import android.view.View;

class FeedsDetailVideoClickRelay4 implements View.OnClickListener {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoClickRelay4(FeedsDetailForVideoActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.onClick(v);
    }
}
