/*
 * Listens to the slide-out animation of the live show view's search bar: animating is true while
 * it runs, and at the end the bar is hidden before the view's visibility is updated.
 */
package com.evteria.live.homechannel.view;

import android.view.animation.Animation;

class LiveShowFadeOutListener implements Animation.AnimationListener {
    final LiveShowPreDrawListener preDrawListener;

    LiveShowFadeOutListener(LiveShowPreDrawListener liveShowPreDrawListener) {
        this.preDrawListener = liveShowPreDrawListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.preDrawListener.view.animating = false;
        if (this.preDrawListener.view.searchZone != null) {
            // 8 is View.GONE, so the bar no longer takes layout space.
            this.preDrawListener.view.searchZone.setVisibility(8);
        }
        // Runs after the bar is GONE, so updateSearchZoneVisibility sees the hidden state.
        this.preDrawListener.view.updateSearchZoneVisibility();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.preDrawListener.view.animating = true;
    }
}
