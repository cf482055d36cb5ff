/*
 * Click handler tied to one red envelope. On click it passes its stored RedEnvelopeModel and
 * autoGrab flag to the view's showRedPacketList, so each listener instance carries its own
 * envelope.
 */
package com.evteria.live.view;

import android.view.View;

import com.evteria.live.redpacket.model.RedEnvelopeModel;

class DelayGiftRedEnvelopeClickListener implements View.OnClickListener {

    final RedEnvelopeModel model;
    final boolean autoGrab;
    final DelayGiftView view;

    DelayGiftRedEnvelopeClickListener(DelayGiftView view, RedEnvelopeModel model, boolean autoGrab) {
        this.view = view;
        this.model = model;
        this.autoGrab = autoGrab;
    }

    @Override
    public void onClick(View v) {
        view.showRedPacketList(model, autoGrab);
    }
}
