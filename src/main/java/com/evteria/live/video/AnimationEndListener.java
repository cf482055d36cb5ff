/*
 * Animator listener tied to a watch activity. Its end callback only defers to the adapter's
 * default, so a finished animation triggers nothing here.
 */
package com.evteria.live.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
    final WatchActivity activity;

    AnimationEndListener(WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
