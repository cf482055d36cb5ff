/*
 * Declares a single onDone callback that takes no arguments and returns nothing.
 */
package com.evteria.live.michannel.view;

public interface PlaybackCallback {
    public void onDone();
}
