/*
 * Ends the follow-button collapse: it hides the button, puts back the width saved when the fade
 * started, drops the hardware layer and clears the running flag.
 */
package com.evteria.live.video.smallvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FollowWidthRestoreListener extends AnimatorListenerAdapter {
    final SmallVideoWatchTopView topView;

    FollowWidthRestoreListener(SmallVideoWatchTopView topView) {
        this.topView = topView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        topView.hideFollowButton(false);
        // The shrink left the layout params width at 0; the saved value replaces it while the
        // button is hidden.
        topView.followButton.getLayoutParams().width = topView.savedWidth;
        topView.followButton.setLayerType(View.LAYER_TYPE_NONE, null);
        topView.followAnimating = false;
    }
}
