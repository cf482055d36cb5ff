/*
 * Listener for the short follow-button fade that marks the collapse as running, saves the button's
 * width for restoring later, and starts the width-shrink animator when the fade ends.
 */
package com.evteria.live.video.smallvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FollowWidthAnimListener extends AnimatorListenerAdapter {
    final SmallVideoWatchTopView topView;

    FollowWidthAnimListener(SmallVideoWatchTopView topView) {
        this.topView = topView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        topView.followAnimating = true;
        // 设置硬件加速
        topView.followButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        topView.savedWidth = topView.followButton.getLayoutParams().width;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (topView.followAnimating) {
            // No null check is needed: this listener is only attached in animateFollowCollapse,
            // after widthAnimator has been created.
            topView.widthAnimator.start();
        }
    }
}
