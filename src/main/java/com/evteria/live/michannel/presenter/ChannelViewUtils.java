/*
 * Abstract holder for a static availability check on a ChannelListView.
 */
package com.evteria.live.michannel.presenter;

public abstract class ChannelViewUtils {

    public static boolean isViewAvailable(ChannelListView view) {
        return false;
    }
}
