/*
 * Animation listener that behaves like SeoncdRankingAnimationEndListener: onTabAnimationEnd runs
 * on the fragment when an animation ends, and start and repeat do nothing.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class SeoncdRankingAnimationListener implements Animation.AnimationListener {
    final SeoncdRankingFragment fragment;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    SeoncdRankingAnimationListener(SeoncdRankingFragment seoncdRankingFragment) {
        this.fragment = seoncdRankingFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.onTabAnimationEnd();
    }
}
