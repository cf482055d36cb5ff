/*
 * When run, starts the entry animation on a gift view's layout and makes that layout visible.
 */
package com.evteria.live.gift;

import android.view.View;

class StartAnimationRunnable implements Runnable {
    final GiftContinuousView giftView;

    StartAnimationRunnable(GiftContinuousView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void run() {
        giftView.giftLayout.startAnimation(giftView.enterAnimation);
        giftView.giftLayout.setVisibility(View.VISIBLE);
    }
}
