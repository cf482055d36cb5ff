package com.evteria.live.common.largePicView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the zoom-out back to the thumbnail: the viewer closes without a further transition.
 */
class ExitAnimationListener extends AnimatorListenerAdapter {
    final LargePicViewFragment fragment;

    ExitAnimationListener(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.finishWithoutAnimation();
    }
}
