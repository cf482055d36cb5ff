package com.evteria.live.guide.core;

import android.view.animation.Animation;

import com.evteria.live.guide.listener.AnimationListenerAdapter;

/**
 * Forwards the end of the guide animation to the layout; start and repeat are left to
 * AnimationListenerAdapter.
 */
class GuideAnimationListener extends AnimationListenerAdapter {

    final GuideLayout layout;

    GuideAnimationListener(GuideLayout gl) {

        super();

        layout = gl;

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        layout.onGuideAnimationEnd();

    }

}
