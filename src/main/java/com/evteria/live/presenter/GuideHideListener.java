/*
 * Final stage of the beauty guide chain: when the scale-out animation ends, the animated view is
 * set to GONE, so it no longer takes space in the layout.
 */
package com.evteria.live.presenter;

import android.view.View;
import android.view.animation.Animation;

class GuideHideListener implements Animation.AnimationListener {

    final BeautyGuidePresenter presenter;
    final View view;

    GuideHideListener(BeautyGuidePresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
