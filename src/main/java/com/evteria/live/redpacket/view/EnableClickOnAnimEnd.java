/*
 * Animator listener that makes RedPacketView's know button clickable again once the ready-state
 * scale animation ends, so the button cannot be pressed mid-animation.
 */
package com.evteria.live.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EnableClickOnAnimEnd extends AnimatorListenerAdapter {
    final RedPacketView redPacketView;

    EnableClickOnAnimEnd(RedPacketView redPacketView) {
        this.redPacketView = redPacketView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        redPacketView.knowButton.setClickable(true);
    }
}
