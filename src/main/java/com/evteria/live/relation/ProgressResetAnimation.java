/*
 * Animation that winds the progress down from startingScale to 0 while advancing the track
 * progress from 0 to 1.
 */
package com.evteria.live.relation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ProgressResetAnimation extends Animation {
    final SuperSwipeRefreshLayout refresher;

    ProgressResetAnimation(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // With startingScale 0.8 and interpolatedTime 0.25 this gives 0.8 - 0.2 = 0.6.
        float targetProgress = refresher.startingScale + ((0 - refresher.startingScale) * interpolatedTime);
        refresher.setAnimationProgress(targetProgress);
        refresher.setTrackAnimationProgress(interpolatedTime);
    }
}
