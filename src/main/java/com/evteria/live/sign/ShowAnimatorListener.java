/*
 * Makes the fragment's result view visible once its scale-in animation starts. Until then,
 * showResultView keeps it hidden at scale 0.
 */
package com.evteria.live.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowAnimatorListener extends AnimatorListenerAdapter {

    final SignFragment fragment;

    ShowAnimatorListener(SignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.fragment.resultView.setVisibility(View.VISIBLE);
    }
}
