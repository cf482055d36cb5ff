/*
 * Ties a ProgressValueAnimator to the animView of a ReleasingAnimRunnable for as long as the
 * animation runs. On start the animator is set on the view, and on end it is replaced with null.
 * Android's Animator calls onAnimationEnd after a cancel, so a cancelled animation also clears the
 * view even though onAnimationCancel is empty.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.animation.Animator;

import com.evteria.live.feeds.ui.feedslist.anim.ProgressValueAnimator;

 class ReleaseValueAnimatorListener implements Animator.AnimatorListener {

    ProgressValueAnimator releaseAnimator;
    ReleasingAnimRunnable holder;

    ReleaseValueAnimatorListener(ReleasingAnimRunnable holder, ProgressValueAnimator releaseAnimator) {
        this.holder = holder;
        this.releaseAnimator = releaseAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.animView.setReleaseValueAnimator(releaseAnimator);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.animView.setReleaseValueAnimator(null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
