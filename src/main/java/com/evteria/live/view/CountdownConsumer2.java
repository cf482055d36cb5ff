/*
 * Handles each tick of the VeriCodeView countdown. While seconds remain, it decrements
 * countdownSeconds and calls updateState(false). Once the counter is at or below zero, it reloads
 * 59 and calls updateState(true).
 */
package com.evteria.live.view;

import io.reactivex.functions.Consumer;

class CountdownConsumer2 implements Consumer {
    final VeriCodeView view;

    CountdownConsumer2(VeriCodeView outer) {
        view = outer;
    }

    @Override
    public void accept(Object obj) throws Exception {
        tick((Long) obj);
    }

    public void tick(Long libnl) throws Exception {
        if (view.countdownSeconds <= 0) {
            view.countdownSeconds = 59;
            view.updateState(true);
            return;
        } else {
            view.countdownSeconds = view.countdownSeconds - 1;
            view.updateState(false);
            return;
        }
    }
}
