/*
 * Second animation listener for the ranking fragment with the same effect: the view pager is
 * initialised when its animation ends. Start and repeat events do nothing.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class RankingSecondAnimationEndListener implements Animation.AnimationListener {
    final RankingFragment fragment;

    RankingSecondAnimationEndListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.initViewPager();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
