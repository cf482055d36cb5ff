/*
 * Runnable that passes the widget items, the processor's widget type and the message's sent time
 * to the processor's listener. It reads the listener and the type when it runs, not when it is
 * created.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.push.model.BarrageMsg;

class WidgetMessageTask implements Runnable {

    final WidgetMessageProcessor processor;
    final BarrageMsg.NewWidgetMsgExt payload;
    final BarrageMsg message;

    WidgetMessageTask(WidgetMessageProcessor processor, BarrageMsg.NewWidgetMsgExt payload, BarrageMsg message) {
        this.processor = processor;
        this.payload = payload;
        this.message = message;
    }

    @Override
    public void run() {
        processor.listener.onWidgetMessages(payload.widgetItems, processor.widgetType, message.getSentTime());
    }
}
