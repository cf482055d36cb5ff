/*
 * Click handler that asks the given DelayGiftView to load its red packet list, passing false.
 */
package com.evteria.live.view;

import android.view.View;

class BoxClickListener implements View.OnClickListener {

    final DelayGiftView view;

    BoxClickListener(DelayGiftView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.loadRedPacketList(false);
    }
}
