/*
 * Callback reporting a changed integer position to whoever implements it.
 */
package com.evteria.live.sixingroup.callback;

public interface IndexCallback {
    void onPositionChanged(int position);
}
