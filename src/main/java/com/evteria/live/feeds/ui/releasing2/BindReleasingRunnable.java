/*
 * Builds a fresh ReleasingPercentAnimator sized to the holder's progress view, gives it the
 * progress cached under key, and installs it on that view. The view's measured size is read when
 * run executes, so the result depends on the view having been measured by then.
 */
package com.evteria.live.feeds.ui.releasing2;

import com.common.log.Logger;
import com.evteria.live.feeds.ui.releasing.ReleasingPercentAnimator;
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager;

class BindReleasingRunnable implements Runnable {

    final ReleasingWorksItemViewHolder holder;
    final String key;

    BindReleasingRunnable(ReleasingWorksItemViewHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void run() {
        ReleasingPercentAnimator startAnim = new ReleasingPercentAnimator();
        startAnim.initLayout(
                holder.progressAnimView.getMeasuredWidth(),
                holder.progressAnimView.getMeasuredHeight()
        );
        // The value range runs from 0 to 360 over the two-hour duration.
        startAnim.setIntValues(0, 360);
        // 两小时
        startAnim.setDuration(2 * 3600 * 1000);

        // Restores stored progress for this key, so a rebound item continues from that point
        // rather than from 0.
        int currentProgressValue = ReleaseFeedsAnimCacheManager.getInstance().getProgress(key);
        Logger.logInfo("ReleasingWorksItemViewHolder bindReleasingReleaseFeeds currentProgressValue == " + currentProgressValue);
        startAnim.setProgress(currentProgressValue);
        holder.progressAnimView.setReleaseValueAnimator(startAnim);
        holder.progressAnimView.invalidate();
    }
}
