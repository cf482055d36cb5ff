/*
 * Gives the gift view a hardware layer while its show animation runs, then removes the layer and
 * notifies the view.
 */
package com.evteria.live.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class GiftShowListener extends AnimatorListenerAdapter {
    final GiftContinuousView view;

    GiftShowListener(GiftContinuousView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        view.onShowAnimationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Routing a cancel to the end handler makes sure the hardware layer is cleared and
        // onShowAnimationEnd still runs.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
