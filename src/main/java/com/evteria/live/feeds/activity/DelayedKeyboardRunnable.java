/*
 * Opens the soft keyboard on the detail activity's comment box. It reaches the activity through
 * the touch listener that schedules it.
 */
package com.evteria.live.feeds.activity;

import com.evteria.live.common.keyboard.KeyboardUtils;

class DelayedKeyboardRunnable implements Runnable {
    final ScrollStopTouchListener parent;

    DelayedKeyboardRunnable(ScrollStopTouchListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(parent.activity, parent.activity.inputEdit);
    }
}
