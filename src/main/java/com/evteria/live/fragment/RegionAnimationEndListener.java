/*
 * Animation listener that updates which region list is visible once its animation finishes. Start
 * and repeat events are ignored.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class RegionAnimationEndListener implements Animation.AnimationListener {
    final RegionFragment fragment;

    RegionAnimationEndListener(RegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.updateListVisibility();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
