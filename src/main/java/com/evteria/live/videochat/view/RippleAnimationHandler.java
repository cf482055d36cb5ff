/*
 * Starts a RippleImageView ripple animation when a message arrives: what 1 plays animation 1 and
 * what 2 plays animation 2, both on ripple view 1. Other codes are ignored.
 */
package com.evteria.live.videochat.view;

import android.os.Handler;
import android.os.Message;

class RippleAnimationHandler extends Handler{
    final RippleImageView view;

    RippleAnimationHandler(RippleImageView rippleImageView) {
        // The no-argument Handler binds to the current thread's Looper, so this must be created on
        // a thread that has one.
        super();
        this.view = rippleImageView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.view.rippleViews[1].startAnimation(this.view.rippleAnimations[1]);
                break;
            case 2:
                this.view.rippleViews[1].startAnimation(this.view.rippleAnimations[2]);
                break;
        }
    }
}
