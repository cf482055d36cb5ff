/*
 * Drives the dialog's exit: the backdrop starts fading when the panel's zoom-out starts, and the
 * fragment is removed when the zoom-out ends.
 */
package com.evteria.live.login;

import android.view.animation.Animation;

class ZoomOutAnimationListener implements Animation.AnimationListener {
    final LoginFloatNewFragment fragment;
    ZoomOutAnimationListener(LoginFloatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Both animations last about as long, so backdrop and panel disappear together.
        fragment.startFadeOutAnimation();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removal waits for the animation's end so the panel is not cut off mid-shrink.
        fragment.finishSelf();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
