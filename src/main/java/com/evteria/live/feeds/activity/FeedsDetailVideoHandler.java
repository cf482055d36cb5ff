package com.evteria.live.feeds.activity;

import android.os.Handler;

/**
 * Handler bound to the video detail activity; it overrides no message handling.
 */
class FeedsDetailVideoHandler extends Handler {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoHandler(FeedsDetailForVideoActivity activity) {
        this.activity = activity;
    }
}
