/*
 * When the fragment's animation ends, sets pendingRefresh and posts message 200 to the fragment's
 * handler, so the refresh runs as a later handler message. Start and repeat events are ignored.
 */
package com.evteria.live.infomation.fragment;

import android.view.animation.Animation;

class FloatAnimationEndListener implements Animation.AnimationListener {
    final FloatPersonInfoFragment fragment;

    FloatAnimationEndListener(FloatPersonInfoFragment f) {
        fragment = f;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        fragment.pendingRefresh = true;
        fragment.handler.sendEmptyMessage(200);
    }

    public void onAnimationRepeat(Animation animation) {

    }
}
