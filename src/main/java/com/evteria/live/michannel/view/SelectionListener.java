/*
 * Declares two callbacks: onIndexChanged, which receives an index, and onReset.
 */
package com.evteria.live.michannel.view;

public interface SelectionListener {
    public void onIndexChanged(int selectedIndex);

    public void onReset();
}
