/*
 * Animation listener that delays the ranking fragment's view pager setup until the animation ends.
 * Start and repeat events are ignored.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class RankingAnimationEndListener implements Animation.AnimationListener {
    final RankingFragment fragment;

    RankingAnimationEndListener(RankingFragment fragment) {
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
