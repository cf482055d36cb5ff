/*
 * Handles the result of a close-order request for DatingChatPresenter. When the flag given at
 * construction is set, it posts a CloseOrderEvent on the default EventBus.
 */
package com.evteria.live.videochat.presenter;

import com.evteria.live.eventbus.EventClass;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class CloseOrderConsumer implements Consumer {
    
    final DatingChatPresenter presenter;
    final boolean shouldPostEvent;
    
    CloseOrderConsumer(DatingChatPresenter presenter, boolean shouldPostEvent) {
        this.presenter = presenter;
        this.shouldPostEvent = shouldPostEvent;
    }
    
    @Override
    public void accept(Object value) throws Exception {
        handleCloseOrder((Boolean) value);
    }
    
    /**
     * The result value is ignored. The event is posted whether the close call returned true or
     * false, and never when shouldPostEvent is false.
     */
    public void handleCloseOrder(Boolean result) {
        if (shouldPostEvent) {
            EventBus.getDefault().post(new EventClass.CloseOrderEvent());
        }
    }
}
