/*
 * Animator listener that, when its animation ends, hides the given view and then removes it from
 * the envelope view's ready layout.
 */
package com.evteria.live.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RemoveViewOnAnimEnd extends AnimatorListenerAdapter {
    final RedEnvelopeView envelopeView;
    final View view;

    RemoveViewOnAnimEnd(RedEnvelopeView envelopeView, View view) {
        this.envelopeView = envelopeView;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        envelopeView.readyLayout.removeView(view);
    }
}
