/*
 * Animation that passes its interpolated time directly to the refresh layout's track progress, so
 * that value moves from 0 to 1 over the duration.
 */
package com.evteria.live.relation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ProgressTrackAnimation extends Animation {
    final SuperSwipeRefreshLayout refresher;

    ProgressTrackAnimation(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        refresher.setTrackAnimationProgress(interpolatedTime);
    }
}
