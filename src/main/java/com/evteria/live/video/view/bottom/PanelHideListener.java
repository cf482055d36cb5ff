/*
 * Finishes a panel's hide animation: on end or cancel it moves the owning PanelAnimator's shared
 * status from hiding to hidden, tells the target the hide is over, and restores its alpha to 1.
 */
package com.evteria.live.video.view.bottom;

import android.animation.Animator;

import com.common.log.Logger;

class PanelHideListener implements Animator.AnimatorListener {

    final PanelAnimator animator;

    PanelHideListener(final PanelAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.logVerboseTagged("PanelAnimator", "hidePanel onAnimationStart mStatus=" + animator.status);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.logVerboseTagged("PanelAnimator", "hidePanel onAnimationEnd mStatus=" + animator.status);
        // 1: hide animation running, 0: hidden
        if (animator.status == 1) {
            animator.status = 0;
            animator.target.onHideEnd();
            // Reset after onHideEnd so the faded-out view does not stay transparent.
            animator.target.setAlpha(1.0f);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
