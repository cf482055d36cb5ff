package com.evteria.live.video.smallvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Loops the living ripple of the top view: when the sequence ends it starts again while the
 * living label is shown. release() drops this listener before it cancels, so teardown ends the
 * loop.
 */
class MiddlePartClickListener extends AnimatorListenerAdapter {
    final SmallVideoWatchTopView view;

    MiddlePartClickListener(SmallVideoWatchTopView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.livingLayout != null && view.livingLayout.getVisibility() == View.VISIBLE) {
            animation.start();
        }
    }
}
