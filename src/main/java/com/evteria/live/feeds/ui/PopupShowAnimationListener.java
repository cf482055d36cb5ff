/*
 * Chains two animations: when the attached animation ends, it starts the up-down animation on the
 * guide view's guide image. Start and repeat callbacks are empty.
 */
package com.evteria.live.feeds.ui;

import android.view.animation.Animation;

class PopupShowAnimationListener implements Animation.AnimationListener {
    final CreateFeedsGuideView popup;
    PopupShowAnimationListener(CreateFeedsGuideView popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.showUpDownAnimation(popup.guideImage);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
