/*
 * Ties an animation's lifecycle to the login float fragment: its start triggers fadeOut and its
 * end calls finishSelf2, so the fragment finishes only once the animation completes.
 */
package com.evteria.live.fragment;

import android.view.animation.Animation;

class LoginFloatAnimationListener implements Animation.AnimationListener {
    final LoginFloatFragment fragment;

    LoginFloatAnimationListener(LoginFloatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.fadeOut();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.finishSelf2();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
