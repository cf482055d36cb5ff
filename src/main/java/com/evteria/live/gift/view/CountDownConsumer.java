/*
 * RxJava consumer that maps each Long tick to a countdown on the continue-send view.
 */
package com.evteria.live.gift.view;

import io.reactivex.functions.Consumer;

class CountDownConsumer implements Consumer {
    final GiftMallView mallView;

    CountDownConsumer(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void accept(Object countdown) throws Exception {
        updateCountDown((Long) countdown);
    }

    public void updateCountDown(Long countdown) throws Exception {

        // Shows 50 minus the tick, so tick 0 shows 50 and tick 12 shows 38; ticks that arrive
        // while the view is not showing are dropped.
        if (mallView.isContinueSendShowing) {
            mallView.continueSendView.setCountDown(50 - countdown.intValue());
        }

    }
}
