/*
 * Third link in the guide chain: when the up-and-down animation on its view finishes, it asks the
 * presenter to scale the same view out, and GuideHideListener then hides it.
 */
package com.evteria.live.presenter;

import android.view.View;
import android.view.animation.Animation;

class GuideUpDownListener implements Animation.AnimationListener {

    final BeautyGuidePresenter presenter;
    final View view;

    GuideUpDownListener(BeautyGuidePresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        presenter.scaleOutGuide(this.view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
