/*
 * Declares a single onRefresh callback with no arguments and no result.
 */
package com.evteria.live.michannel.view;

public interface RefreshListener {
    public void onRefresh();

}
