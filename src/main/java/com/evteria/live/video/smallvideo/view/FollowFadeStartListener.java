/*
 * Fade listener for the follow button that marks the collapse as running and saves the button's
 * layout width, then starts the width-shrink animator when the fade ends.
 */
package com.evteria.live.video.smallvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FollowFadeStartListener extends AnimatorListenerAdapter {
    final SmallVideoWatchTopView topView;

    FollowFadeStartListener(SmallVideoWatchTopView topView) {
        this.topView = topView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        topView.followAnimating = true;
        topView.followButton.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        topView.savedWidth = topView.followButton.getLayoutParams().width;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped once FollowWidthRestoreListener has cleared the flag; widthAnimator stays null
        // until animateFollowCollapse has run.
        if (topView.followAnimating) {

            if (topView.widthAnimator != null)
                topView.widthAnimator.start();
        }
    }
}
