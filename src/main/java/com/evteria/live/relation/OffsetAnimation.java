/*
 * Animation that moves the refresh header from the layout's from position toward its final spinner
 * offset.
 */
package com.evteria.live.relation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class OffsetAnimation extends Animation {
    final SuperSwipeRefreshLayout refresher;

    OffsetAnimation(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    public void applyTransformation(float interpolatedTime, Transformation t) {
        int targetTop;
        int endTarget = 0;
        if (!refresher.usingCustomStart) {
            // Without a custom start the end is measured relative to the original top:
            // spinnerFinalOffset 64 and originalOffsetTop -40 give endTarget 24.
            endTarget = (int) (refresher.spinnerFinalOffset - Math.abs(refresher.originalOffsetTop));
        } else {
            endTarget = (int) refresher.spinnerFinalOffset;
        }
        // Linear blend between from and endTarget: from 0 to 24 at interpolatedTime 0.5 gives 12,
        // and the move passed on is that value minus the header's current top.
        targetTop = (refresher.from + (int) ((endTarget - refresher.from) * interpolatedTime));
        int offset = targetTop - refresher.headerContainer.getTop();
        refresher.setTargetOffsetTopAndBottom(offset, false);
    }

    public void setAnimationListener(final Animation.AnimationListener listener) {
        super.setAnimationListener(listener);
    }
}
