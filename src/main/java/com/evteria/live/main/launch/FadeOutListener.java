/*
 * Hides the fragment's root view when the attached animation ends; the null check covers a
 * callback arriving before createView has set rootView.
 */
package com.evteria.live.main.launch;

import android.view.View;
import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {

    final AdvertisementFragment fragment;

    FadeOutListener(final AdvertisementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.rootView != null) {
            fragment.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
