/*
 * Animates VipLevelPage's progress bar toward targetPercent. animateProgress runs it on the main
 * thread every 20 ms, and each tick adds 0.01 to the page's shared progress.
 */
package com.evteria.live.level.view;

import io.reactivex.functions.Consumer;

class VipProgressTickConsumer implements Consumer {
    final VipLevelPage page;
    final float targetPercent;

    VipProgressTickConsumer(VipLevelPage page, float percent) {
        this.page = page;
        this.targetPercent = percent;
    }
    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long aLong) {
        page.progress += 0.01f;
        if (page.progress >= targetPercent) {
            page.progressBar.setPercent(targetPercent);
            page.progressBar.invalidate();
            // progressSubscription is already assigned here, since animateProgress sets it on the
            // main thread before any tick is delivered.
            page.progressSubscription.dispose();
        } else {
            page.progressBar.setPercent(page.progress);
            page.progressBar.invalidate();
        }
    }
}
