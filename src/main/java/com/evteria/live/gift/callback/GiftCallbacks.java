/*
 * Holds a single-method callback interface that signals completion.
 */
package com.evteria.live.gift.callback;

public class GiftCallbacks {
    public interface Callback {
        void onComplete();
    }
}
