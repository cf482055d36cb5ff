/*
 * When the attached animation ends, asks the guide view to run its hide animation on the target
 * view this listener was built with; start and repeat callbacks are empty.
 */
package com.evteria.live.feeds.ui;

import android.view.View;
import android.view.animation.Animation;

class ViewHideAnimationListener implements Animation.AnimationListener {
    final CreateFeedsGuideView popup;
    final View target;

    ViewHideAnimationListener(CreateFeedsGuideView popup, View target) {
        this.popup = popup;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.hideGuideAnimation(target);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
