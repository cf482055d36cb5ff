/*
 * Clears the behavior's animating flag when the reset animation ends, so the next pull can zoom
 * again.
 */
package com.evteria.live.infomation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ZoomEndListener extends AnimatorListenerAdapter {


    final ZoomBehavior behavior;

    ZoomEndListener(ZoomBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        behavior.animating = false;
    }
}
