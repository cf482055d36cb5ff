package com.evteria.live.feeds.activity;

import com.evteria.live.common.keyboard.KeyboardUtils;

/**
 * Hides the keyboard of the detail page's comment input (posted when the page is left).
 */
class HideKeyboardRunnable implements Runnable {
    final FeedsDetailActivity activity;

    HideKeyboardRunnable(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtils.hideKeyboard(activity, activity.inputEdit);
    }
}
