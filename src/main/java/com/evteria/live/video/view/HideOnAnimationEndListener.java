/*
 * Animator listener that sets the notify view to GONE once its animation ends, so it leaves the
 * layout only after the animation has run; a cancelled Animator also reaches onAnimationEnd.
 */
package com.evteria.live.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final TopRankNotifyView view;

    HideOnAnimationEndListener(TopRankNotifyView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
    }
}
