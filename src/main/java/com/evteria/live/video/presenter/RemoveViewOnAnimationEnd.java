/*
 * When the animation ends, the presenter's micView is removed from micLayout, but only while the
 * view still has a parent. A view that is already detached is left alone.
 */
package com.evteria.live.video.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RemoveViewOnAnimationEnd extends AnimatorListenerAdapter {
    final ApplyAnchorMicPresenter presenter;

    RemoveViewOnAnimationEnd(ApplyAnchorMicPresenter applyAnchorMicPresenter) {
        this.presenter = applyAnchorMicPresenter;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (this.presenter.micView.getParent() != null) {
            this.presenter.micLayout.removeView(this.presenter.micView);
        }
    }

}
