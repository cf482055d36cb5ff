/*
 * End listener for GameInputPresenter.animateShow; the view is already visible before the slide
 * starts, so the end callback only defers to the adapter default.
 */
package com.evteria.live.video.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShowInputAnimListener extends AnimatorListenerAdapter {

    final GameInputPresenter presenter;

    ShowInputAnimListener(GameInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
