/*
 * Second link in the guide chain: once the scale-in ends, it starts the up-and-down animation on
 * the presenter's guideView, which BeautyGuidePresenter set when inflating the stub.
 */
package com.evteria.live.presenter;

import android.view.animation.Animation;

class GuideScaleInListener implements Animation.AnimationListener {

    final BeautyGuidePresenter presenter;

    GuideScaleInListener(BeautyGuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        presenter.showGuideUpAndDownAnim(presenter.guideView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
