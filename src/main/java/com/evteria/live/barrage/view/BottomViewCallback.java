package com.evteria.live.barrage.view;

import io.reactivex.functions.Consumer;

/**
 * A (throttled) tap on the barrage switch flips it: the button shows the new state and the
 * listener is told.
 */
class BottomViewCallback implements Consumer<Object> {
    final BarrageSwitchButton button;

    BottomViewCallback(BarrageSwitchButton button) {
        this.button = button;
    }

    @Override
    public void accept(Object o) throws Exception {
        button.switchOpen = !button.switchOpen;
        button.setSwitchButtonOpen(button.switchOpen);
        if (button.listener != null) {
            button.listener.onSwitchChanged(button.switchOpen);
        }
    }
}
