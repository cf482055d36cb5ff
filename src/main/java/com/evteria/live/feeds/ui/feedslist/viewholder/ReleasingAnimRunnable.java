/*
 * Starts the uploading progress animation on a progress view: it cancels the view's current
 * animator, builds a ProgressValueAnimator sized from the holder's measured cover, starts it from
 * the progress cached under the key, and registers it in ReleaseFeedsAnimCacheManager under that
 * key so the waiting, failed and success binds can cancel it.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import com.common.log.Logger;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseProgressValueAnimationView;
import com.evteria.live.feeds.ui.feedslist.anim.ProgressValueAnimator;
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager;

/**
 * 发布中的流水动画
 */
class ReleasingAnimRunnable implements Runnable {
    final ReleaseFeedsViewHolder holder;
    final ReleaseProgressValueAnimationView animView;
    final String key;

    ReleasingAnimRunnable(ReleaseFeedsViewHolder holder, ReleaseProgressValueAnimationView rpav, String key) {
        this.holder = holder;
        this.animView = rpav;
        this.key = key;
    }

    @Override
    public void run() {
        ReleaseAnimator oldAnim = animView.getReleaseValueAnimator();
        if (oldAnim != null) {
            Logger.logInfo("FeedsReleaseListViewHolder bindReleasingReleaseFeeds oldAnim != null, oldAnim ==  " + oldAnim);
            oldAnim.cancel();
            animView.setReleaseValueAnimator(null);
        } else {
            Logger.logInfo("FeedsReleaseListViewHolder bindReleasingReleaseFeeds oldAnim ==  null");
        }
        ProgressValueAnimator newAnim = new ProgressValueAnimator();
        Logger.logInfo("FeedsReleaseListViewHolder bindReleasingReleaseFeeds newAnim == " + newAnim);
        // The size and the 0 to coverWidth range are read when the runnable runs, so they reflect
        // any measurement made during the 50 ms delay.
        newAnim.init(holder.coverWidth, holder.coverHeight);
        newAnim.setIntValues(0, holder.coverWidth);
        newAnim.setDuration(7200000);
        newAnim.setProgress(ReleaseFeedsAnimCacheManager.getInstance().getProgress(key));
        newAnim.setHostView(animView);
        newAnim.addListener(new ReleaseValueAnimatorListener(this, newAnim));
        final String animKey = key;
        // Each update passes the raw value to onComputerValue, reads back the animator's own
        // progress and caches it under the key, so the next runnable for this feed starts from
        // there.
        newAnim.addUpdateListener(animation -> {
            int progress = (Integer) animation.getAnimatedValue();
            newAnim.onComputerValue(progress);
            progress = newAnim.getProgress();
            ReleaseFeedsAnimCacheManager.getInstance().setProgress(animKey, progress);
            if (newAnim.getHostView() != null) {
                newAnim.getHostView().invalidate();
            }
        });
        ReleaseFeedsAnimCacheManager.getInstance().putAnim(key, newAnim);
        newAnim.start();
    }
}
