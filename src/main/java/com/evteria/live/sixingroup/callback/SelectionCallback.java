/*
 * Callback reporting a checked change at a position and the resulting selected count.
 */
package com.evteria.live.sixingroup.callback;

public interface SelectionCallback {
    void onItemChecked(int position, boolean isChecked);
    void onCountChanged(int selectedCount);
}
