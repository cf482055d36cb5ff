/*
 * Runnable that posts a new EventClass.SignalEventLc on the default EventBus each time it runs.
 */
package com.evteria.live.michannel.view;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送自定义信号
 */
final class LcEventPoster implements Runnable {
    @Override
    public void run() {
        EventBus.getDefault().post(new EventClass.SignalEventLc());
    }
}
