/*
 * Holds one config model that is set once in the constructor. getModel returns that same
 * reference, and no setter can replace it.
 */
package com.mi.live.data.event2;

import com.mi.live.data.repository.model.turntable.TurnTableConfigModel;

/**
 * Wraps a {@link TurnTableConfigModel}.
 */
public class NotifyWrapper {
    private TurnTableConfigModel model;

    public NotifyWrapper(TurnTableConfigModel mode) {
        this.model = mode;
    }

    public TurnTableConfigModel getModel() {
        return model;
    }
}
