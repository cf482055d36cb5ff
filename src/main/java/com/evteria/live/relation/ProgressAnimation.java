/*
 * Animation that feeds its interpolated time straight into the refresh layout's animation
 * progress, driving it from 0 to 1 over the animation's duration.
 */
package com.evteria.live.relation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ProgressAnimation extends Animation {
    final SuperSwipeRefreshLayout refresher;

    ProgressAnimation(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        refresher.setAnimationProgress(interpolatedTime);
    }
}
