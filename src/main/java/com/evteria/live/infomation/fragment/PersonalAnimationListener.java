/*
 * Builds the ranking pager only after the fragment's slide-in animation ends, by calling
 * setupViewPager from onAnimationEnd. Start and repeat events are ignored.
 */
package com.evteria.live.infomation.fragment;

import android.view.animation.Animation;

class PersonalAnimationListener implements Animation.AnimationListener {
    final PersonalRankingFragment fragment;

    PersonalAnimationListener(PersonalRankingFragment f) {
        fragment = f;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        fragment.setupViewPager();
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
