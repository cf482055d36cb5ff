/*
 * Animates LevelPage's progress bar: each tick adds 0.01 to the page's shared progress value and
 * redraws the bar.
 */
package com.evteria.live.level.view;

import io.reactivex.functions.Consumer;

class ProgressTickConsumer implements Consumer {
    final LevelPage page;
    final float percent;

    ProgressTickConsumer(LevelPage page, float percent) {
        this.page = page;
        this.percent = percent;
    }
    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long aLong) {
        page.progress += 0.01f;
        // At or past the target, the bar snaps to the exact target rather than the overshoot, and
        // disposing the page's subscription ends the ticks.
        if (page.progress >= percent) {
            page.progressBar.setPercent(percent);
            page.progressBar.invalidate();
            page.progressSubscription.dispose();
        } else {
            page.progressBar.setPercent(page.progress);
            page.progressBar.invalidate();
        }
    }
}
