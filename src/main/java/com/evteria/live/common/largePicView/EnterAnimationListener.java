package com.evteria.live.common.largePicView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the zoom-in from the thumbnail: the pager and background come to full alpha and the zoom
 * copy is hidden.
 */
class EnterAnimationListener extends AnimatorListenerAdapter {
    final LargePicViewFragment fragment;

    EnterAnimationListener(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.showImmediately();
    }
}
