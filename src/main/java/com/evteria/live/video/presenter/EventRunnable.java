/*
 * When run, calls the owner's current EventCallback without any data from the message.
 */
package com.evteria.live.video.presenter;

class EventRunnable implements Runnable {
    final EventBarrageListener owner;

    EventRunnable(EventBarrageListener owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.listener.onBarrageEvent();
    }
}
