/*
 * Click handler for a count option that parses the integer in its own countView, not in the
 * clicked view, and passes it to selectSendCount.
 */
package com.evteria.live.gift.view;

import android.view.View;
import android.widget.TextView;

class GiftCountClickListener implements View.OnClickListener {
    final GiftMallView mallView;
    final TextView countView;

    GiftCountClickListener(GiftMallView mallView, TextView countView) {
        this.mallView = mallView;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        int sendCount = Integer.parseInt(countView.getText().toString());
        mallView.selectSendCount(sendCount);
    }
}
