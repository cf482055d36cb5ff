/*
 * Listens to a refresh-layout animation and acts only when it ends: if the layout's scaleEnabled
 * flag is off, it starts the scale-down animation with no listener.
 */
package com.evteria.live.relation;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final SuperSwipeRefreshLayout refresher;

    AnimationEndListener(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!refresher.scaleEnabled) {
            refresher.startScaleDownAnimation(null);
        }
    }
}
