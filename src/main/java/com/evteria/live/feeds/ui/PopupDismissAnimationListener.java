/*
 * Animation listener that dismisses the guide popup once the animation it is attached to ends;
 * start and repeat events are ignored.
 */
package com.evteria.live.feeds.ui;

import android.view.animation.Animation;

class PopupDismissAnimationListener implements Animation.AnimationListener {
    final CreateFeedsGuideView popup;

    PopupDismissAnimationListener(CreateFeedsGuideView popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
