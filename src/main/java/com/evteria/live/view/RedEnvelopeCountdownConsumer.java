/*
 * Per-tick countdown for a red envelope that writes the remaining time into view.timeText. When
 * time runs out it shows a fixed label and, if autoGrab is set, opens the red packet list for the
 * model, passing grabAfter on.
 */
package com.evteria.live.view;

import com.common.utils.ServiceLocator;
import com.evteria.live.redpacket.model.RedEnvelopeModel;

import io.reactivex.functions.Consumer;

class RedEnvelopeCountdownConsumer implements Consumer {

    final boolean autoGrab;
    final boolean grabAfter;
    final long endTime;
    final RedEnvelopeModel model;
    final DelayGiftView view;

    RedEnvelopeCountdownConsumer(DelayGiftView view, long endTime, boolean autoGrab, RedEnvelopeModel model, boolean grabAfter) {
        this.view = view;
        this.endTime = endTime;
        this.autoGrab = autoGrab;
        this.model = model;
        this.grabAfter = grabAfter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long time) throws Exception {
        // Example: with endTime 3, ticks 0 and 1 show 2 and 1; from tick 2 on, the label is set on
        // every tick.
        long remainTime = endTime - time - 1;

        if (remainTime > 0) {
            view.timeText.setText(ServiceLocator.getIntentUtils().formatTime((int) remainTime));
        } else {
            view.timeText.setText("领取");
            if (autoGrab) {
                view.showRedPacketList(model, grabAfter);
            }
        }
    }
}
