/*
 * Takes the count picked in ContinueSendPopupwindow and writes it as decimal text into
 * sendCountView, where GiftButtonClickListener later parses it.
 */
package com.evteria.live.gift.view;

class ContinueSendCountListener implements ContinueSendPopupwindow.OnCountSelectedListener {
    final GiftMallView mallView;

    ContinueSendCountListener(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void onCountSelected(int count) {
        mallView.sendCountView.setText(count + "");
    }
}
