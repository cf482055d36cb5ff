/*
 * Animation listener that calls SeoncdRankingFragment.onTabAnimationEnd when an animation
 * finishes; the start and repeat callbacks are empty.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class SeoncdRankingAnimationEndListener implements Animation.AnimationListener {
    final SeoncdRankingFragment fragment;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    SeoncdRankingAnimationEndListener(SeoncdRankingFragment seoncdRankingFragment) {
        this.fragment = seoncdRankingFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.onTabAnimationEnd();
    }
}
