/*
 * Listens to the slide-in animation of the live show view's search bar, reached through the
 * pre-draw listener that built it, keeping animating true while it runs.
 */
package com.evteria.live.homechannel.view;

import android.view.animation.Animation;

class LiveShowFadeInListener implements Animation.AnimationListener {
    final LiveShowPreDrawListener preDrawListener;

    LiveShowFadeInListener(LiveShowPreDrawListener liveShowPreDrawListener) {
        this.preDrawListener = liveShowPreDrawListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.preDrawListener.view.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.preDrawListener.view.animating = true;
        if (this.preDrawListener.view.searchZone != null) {
            // 0 is View.VISIBLE, so the bar appears as the slide begins.
            this.preDrawListener.view.searchZone.setVisibility(0);
        }
    }
}
