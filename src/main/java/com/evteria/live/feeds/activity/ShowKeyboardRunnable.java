/*
 * Opens the soft keyboard on the activity's comment input, packaged as a Runnable so it can be
 * posted and run later.
 */
package com.evteria.live.feeds.activity;

import com.evteria.live.common.keyboard.KeyboardUtils;

class ShowKeyboardRunnable implements Runnable {
    final FeedsDetailActivity activity;

    ShowKeyboardRunnable(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(activity, activity.inputEdit);
    }
}
