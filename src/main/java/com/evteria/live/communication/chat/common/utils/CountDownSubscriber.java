/*
 * For every tick, posts a new ChatMessageHolders.Marker on the default EventBus; the tick value
 * itself is ignored.
 */
package com.evteria.live.communication.chat.common.utils;

import com.evteria.live.communication.chat.common.payload.ChatMessageHolders;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

final class CountDownSubscriber implements Consumer<Long> {
    @Override
    public void accept(Long tick) throws Exception {
        onTick(tick);
    }

    public void onTick(Long tick) {
        EventBus.getDefault().post(new ChatMessageHolders.Marker());
    }
}
