/*
 * End listener for GameInputPresenter.animateHide: after the slide-down finishes, it sets the game
 * input view to GONE by reading the package-visible field directly.
 */
package com.evteria.live.video.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideInputAnimListener extends AnimatorListenerAdapter {

    final GameInputPresenter presenter;

    HideInputAnimListener(GameInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        presenter.gameInput.setVisibility(View.GONE);

    }
}
