/*
 * Pair of callbacks for when a card becomes visible or hidden.
 */
package com.evteria.live.michannel.holder;

public interface CardLifecycleListener {

    public void onVisible();


    public void onHidden();
}
