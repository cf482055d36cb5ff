/*
 * When the attached animation ends, sets both the hint background and the hint text of LinkPKView
 * to GONE. This keeps them hidden after the slide-out has finished.
 */
package com.evteria.live.view;

import android.view.View;
import android.view.animation.Animation;

class PkAnimationListener implements Animation.AnimationListener {
    final LinkPKView mainView;

    PkAnimationListener(LinkPKView linkPKView) {
        this.mainView = linkPKView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mainView.hintBg.setVisibility(View.GONE);
        mainView.hintText.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
