/*
 * Animation listener that hides the presenter's top info view once the animation it is attached to
 * finishes.
 */
package com.evteria.live.video.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BottomAnimListener extends AnimatorListenerAdapter {
    final WatchPresenter this_;

    BottomAnimListener(WatchPresenter this_) {
        this.this_ = this_;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // The base adapter handler runs first, then the view is set to GONE so it stays hidden
        // after the animation ends.
        super.onAnimationEnd(animator);
        this_.topInfoView.setVisibility(View.GONE);
    }
}
