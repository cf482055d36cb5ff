/*
 * Animation that runs the refresh layout's animation progress backward, from 1 at the start to 0
 * at the end, by passing 1 minus the interpolated time.
 */
package com.evteria.live.relation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ReverseProgressAnimation extends Animation {
    final SuperSwipeRefreshLayout refresher;

    ReverseProgressAnimation(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        refresher.setAnimationProgress(1 - interpolatedTime);
    }
}
