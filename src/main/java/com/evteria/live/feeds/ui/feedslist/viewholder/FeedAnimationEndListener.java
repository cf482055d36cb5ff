/*
 * Runs the steps tied to one feed's release progress animation. When the animation starts, the
 * progress view gets the release animator. When it ends, this feed's progress and animation are
 * cleared from ReleaseFeedsAnimCacheManager, and the release info is then either submitted through
 * FeedsReleaseManager or posted as a ReleaseFeedsEvent on the default EventBus, depending on its
 * status. The cancel and repeat callbacks do nothing.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.animation.Animator;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseProgressValueAnimationView;
import com.evteria.live.feeds.ui.animation.releasevalueanimator.ReleaseAnimator;
import com.evteria.live.feeds.utils.ReleaseFeedsAnimCacheManager;

import org.greenrobot.eventbus.EventBus;

class FeedAnimationEndListener implements Animator.AnimatorListener {
    ReleaseFeedsViewHolder holder;
    ReleaseProgressValueAnimationView progressView;
    ReleaseAnimator releaseAnimator;
    String feedId;
    ReleaseFeedsInfoModel feed;

    FeedAnimationEndListener(ReleaseFeedsViewHolder holder, ReleaseProgressValueAnimationView progressView,ReleaseAnimator releaseAnimator, String feedId, ReleaseFeedsInfoModel feed){
        this.holder = holder;
        this.progressView = progressView;
        this.releaseAnimator = releaseAnimator;
        this.feedId = feedId;
        this.feed = feed;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The animator is handed over only once the animation has begun, so the view reads values
        // from a running animator.
        progressView.setReleaseValueAnimator(releaseAnimator);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both cache calls are keyed by feedId, so the cache no longer holds this feed's progress
        // or animation once the release step runs.
        ReleaseFeedsAnimCacheManager.getInstance().removeProgress(feedId);
        ReleaseFeedsAnimCacheManager.getInstance().cancelAnim(feedId);
        // Any status other than 3 is submitted again through postReleaseAsync; status 3 is only
        // announced to EventBus subscribers.
        if(feed.getReleaseInfo().status != 3) {
            FeedsReleaseManager.getInstance().postReleaseAsync(feed.getReleaseInfo());
        } else {
            EventBus.getDefault().post(new EventClass.ReleaseFeedsEvent(feed.getReleaseInfo()));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
