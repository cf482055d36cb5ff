/*
 * Follows a panel's show animation on the owning PanelAnimator's shared status: the target becomes
 * visible when the animation starts, and the status moves from showing to shown when it ends or is
 * cancelled.
 */
package com.evteria.live.video.view.bottom;

import android.animation.Animator;
import android.view.View;

import com.common.log.Logger;

class PanelShowListener implements Animator.AnimatorListener {

    final PanelAnimator animator;

    PanelShowListener(final PanelAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.logVerboseTagged("PanelAnimator", "showPanel onAnimationStart mStatus=" + animator.status);
        // 3: show animation running
        if (animator.status == 3) {
            animator.target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.logVerboseTagged("PanelAnimator", "showPanel onAnimationEnd mStatus=" + animator.status);
        // 3: show animation running, 2: shown
        if (animator.status == 3) {
            animator.status = 2;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled show is treated as finished and still reaches status 2 if nothing else
        // changed the status.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
