/*
 * Hides the camera focus view as soon as its animator ends; the animation start is ignored.
 */
package com.evteria.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CameraFocusAnimatorListener extends AnimatorListenerAdapter {
    final CameraFocusImageView view;

    CameraFocusAnimatorListener(CameraFocusImageView cameraimageview) {
        view = cameraimageview;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.hide();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
