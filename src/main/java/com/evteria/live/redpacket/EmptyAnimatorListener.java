/*
 * Animator listener added by the pager adapter's last-item removal animation; on end it runs only
 * the base AnimatorListenerAdapter behaviour.
 */
package com.evteria.live.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EmptyAnimatorListener extends AnimatorListenerAdapter {

    final RedPacketPagerAdapter adapter;

    EmptyAnimatorListener(RedPacketPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
