/*
 * Tracks a bottom-button animation on SubChannelSmallVideoView by holding the view's animating
 * flag for the run, and removes the button from layout when a hide animation ends.
 */
package com.evteria.live.michannel.smallvideo.view;

import android.animation.Animator;
import android.view.View;

class BottomButtonAnimationListener implements Animator.AnimatorListener {
    final SubChannelSmallVideoView smallVideoView;
    final boolean hide;

    BottomButtonAnimationListener(SubChannelSmallVideoView smallVideoView, boolean hide) {
        this.smallVideoView = smallVideoView;
        this.hide = hide;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        smallVideoView.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only a hide animation ends in GONE, because a show animation made the button VISIBLE
        // before it started.
        if (hide) {
            smallVideoView.bottomButton.setVisibility(View.GONE);
        }
        smallVideoView.animating = false;
    }

    /**
     * Animator.cancel also calls onAnimationEnd after this, so the animating flag is still
     * cleared.
     */
    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}
}
