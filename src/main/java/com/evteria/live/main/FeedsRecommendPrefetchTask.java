/*
 * Runnable that asks RecommendManager to sync its recommendation data cache each time it runs.
 */
package com.evteria.live.main;

import com.evteria.live.feeds_recommend.RecommendManager;

class FeedsRecommendPrefetchTask implements Runnable {
    final LiveMainActivity activity;

    FeedsRecommendPrefetchTask(LiveMainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        RecommendManager.getInstance().syncRecomDataCache();
    }
}
