/*
 * Runnable that triggers GiftManager's static preload each time it runs.
 */
package com.evteria.live.video;

import com.evteria.live.gift.play.GiftManager;

class GiftPreloadTask implements Runnable {
    final LiveActivity activity;

    GiftPreloadTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GiftManager.preload();
    }
}
