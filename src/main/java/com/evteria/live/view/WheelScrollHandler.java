/*
 * Drives the wheel's scroll animation one message at a time. Each message advances the scroller,
 * passes the change since lastScrollY to doScroll, and re-sends itself until the scroller
 * finishes. When it finishes, message 0 justifies the wheel onto an item and any other message
 * ends scrolling.
 */
package com.evteria.live.view;

import android.os.Handler;
import android.os.Message;

class WheelScrollHandler extends Handler {
    final WheelView wheel;

    WheelScrollHandler(WheelView wheelview) {
        wheel = wheelview;
    }

    @Override
    public void handleMessage(Message message) {
        wheel.scroller.computeScrollOffset();
        int k = wheel.scroller.getCurrY();
        // lastScrollY minus the new position gives the step; for example, 120 to 110 scrolls the
        // wheel by 10.
        int l = wheel.lastScrollY - k;
        wheel.lastScrollY = k;
        if (l != 0) {
            wheel.doScroll(l);
        }
        // Within one pixel of the target, the scroller is forced to finish so the loop ends.
        if (Math.abs(k - wheel.scroller.getFinalY()) < 1) {
            k = wheel.scroller.getFinalY();
            wheel.scroller.forceFinished(true);
        }
        if (!wheel.scroller.isFinished()) {
            wheel.animationHandler.sendEmptyMessage(message.what);
            return;
        }
        if (message.what == 0) {
            wheel.justify();
            return;
        } else {
            wheel.finishScrolling();
            return;
        }
    }
}
