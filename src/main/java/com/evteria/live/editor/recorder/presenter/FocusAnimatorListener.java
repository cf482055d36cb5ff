/*
 * Hides the focus view when the focus animation ends by setting it to GONE on the presenter that
 * created this listener. The start callback does nothing.
 */
package com.evteria.live.editor.recorder.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FocusAnimatorListener extends AnimatorListenerAdapter {
    final FocusPresenter focusPresenter;

    FocusAnimatorListener(FocusPresenter focusPresenter) {
        this.focusPresenter = focusPresenter;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        focusPresenter.focusView.setVisibility(View.GONE);
    }
}
