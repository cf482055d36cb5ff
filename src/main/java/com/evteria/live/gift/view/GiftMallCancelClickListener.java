/*
 * Click handler that closes the gift mall through GiftMallView.closeMall.
 */
package com.evteria.live.gift.view;

import android.view.View;

class GiftMallCancelClickListener implements View.OnClickListener {
    final GiftMallView mallView;

    GiftMallCancelClickListener(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onClick(View v) {
        mallView.closeMall();
    }
}
