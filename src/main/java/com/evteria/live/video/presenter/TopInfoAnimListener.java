/*
 * Animator end listener that holds a WatchPresenter reference. Its end handler only calls the base
 * adapter method and changes no presenter or view state.
 */
package com.evteria.live.video.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TopInfoAnimListener extends AnimatorListenerAdapter {
    final WatchPresenter this_;

    TopInfoAnimListener(WatchPresenter this_) {
        this.this_ = this_;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
