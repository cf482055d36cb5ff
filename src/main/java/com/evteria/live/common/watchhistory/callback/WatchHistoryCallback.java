/*
 * Result hook; a failed load passes zero arguments and the other calls shown pass one.
 */
package com.evteria.live.common.watchhistory.callback;

public interface WatchHistoryCallback {
    void onResult(Object... results);
}
