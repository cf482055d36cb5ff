/*
 * On each layout change of the observed view, reads the on-screen position of LinkPKView's time
 * text. When its Y coordinate differs from TipsView's current PK view height, it posts an
 * IntFlagEvent with that Y and true on the default EventBus.
 */
package com.evteria.live.view;

import android.view.View;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.view.advanced.gift.TipsView;

import org.greenrobot.eventbus.EventBus;

class PkLayoutChangeListener implements View.OnLayoutChangeListener {

    final LinkPKView mainView;

    PkLayoutChangeListener(LinkPKView linkPKView) {
        this.mainView = linkPKView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int[] pkLocation = new int[2];
        mainView.timeText.getLocationOnScreen(pkLocation);
        // Skips posting when the Y already equals TipsView's value, so layouts at an unchanged
        // position post nothing.
        if (TipsView.instance.getPkViewHeight() != pkLocation[1]) {
            EventBus.getDefault().post(new EventClass.IntFlagEvent(pkLocation[1], true));
        }
    }
}
