package com.evteria.live.infomation.fragment;

import android.view.animation.Animation;

/**
 * Reloads the profile once the enter slide ends, so the page shows current data after the
 * transition.
 */
class AnimationEndCallback implements Animation.AnimationListener {
    final PersonInformationFragment fragment;

    AnimationEndCallback(PersonInformationFragment f) {
        fragment = f;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        fragment.loadVfansInfo();
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
