/*
 * Click handler that closes the gift mall through closeMall, the same action
 * GiftMallCancelClickListener takes.
 */
package com.evteria.live.gift.view;

import android.view.View;

class GiftMallDismissClickListener implements View.OnClickListener {
    final GiftMallView mallView;

    GiftMallDismissClickListener(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onClick(View v) {
        mallView.closeMall();
    }
}
