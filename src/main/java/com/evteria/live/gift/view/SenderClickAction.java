package com.evteria.live.gift.view;

import com.evteria.live.video.presenter.WatchEvents;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * Tapping the sender overlay of a big gift opens the sender's info card in the room.
 */
class SenderClickAction implements Consumer<String> {
    final GiftMoveAnimationView view;

    SenderClickAction(GiftMoveAnimationView view) {
        this.view = view;
    }

    @Override
    public void accept(String s) {
        EventBus.getDefault().post(new WatchEvents.UserTicketEvent(view.senderId));
    }
}
