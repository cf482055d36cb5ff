/*
 * Per-tick countdown for a gift box. Each tick shows the remaining time in view.boxTimeText, and
 * once no time is left it calls view.setBoxClick with the box's gift name.
 */
package com.evteria.live.view;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.CountdownTimer;

import io.reactivex.functions.Consumer;

class GiftBoxCountdownConsumer implements Consumer {

    final CountdownTimer box;
    final long endTime;
    final DelayGiftView view;

    GiftBoxCountdownConsumer(DelayGiftView view, long endTime, CountdownTimer box) {
        this.view = view;
        this.endTime = endTime;
        this.box = box;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long time) throws Exception {
        // Example: with endTime 10, tick 0 gives 9 and tick 9 gives 0, which switches to
        // setBoxClick.
        long remainTime = endTime - time - 1;

        if (remainTime > 0) {
            view.boxTimeText.setText(ServiceLocator.getIntentUtils().formatTime((int) remainTime));
        } else {
            view.setBoxClick(box.getGiftName());
        }
    }
}
