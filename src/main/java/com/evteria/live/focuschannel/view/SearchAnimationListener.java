/*
 * Listener for the search zone's slide-in: it keeps animating true for the slide's length so no
 * other slide starts, and makes the zone VISIBLE as the slide begins, since animateSearchZoneIn
 * only starts it on a GONE zone.
 */
package com.evteria.live.focuschannel.view;

import android.view.View;
import android.view.animation.Animation;

class SearchAnimationListener implements Animation.AnimationListener {
    final FocusLiveShowView view;

    SearchAnimationListener(FocusLiveShowView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.animating = true;
        if (view.searchZone != null) {
            view.searchZone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
