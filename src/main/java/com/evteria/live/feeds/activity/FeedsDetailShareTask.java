/*
 * Runnable that shows the soft keyboard on the feed detail activity's inputEdit field when it
 * runs.
 */
package com.evteria.live.feeds.activity;

import com.evteria.live.common.keyboard.KeyboardUtils;

class FeedsDetailShareTask implements Runnable {
    final FeedsDetailActivity activity;

    FeedsDetailShareTask(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        KeyboardUtils.showKeyboard(activity, activity.inputEdit);
    }
}
