/*
 * Callback through which group screens signal data changes, empty state, editability, exit,
 * dismissal and refresh.
 */
package com.evteria.live.sixingroup.callback;

public interface SixinGroupCallback {
    void onDataChanged();
    void showEmpty();
    void setEditable(boolean isEditable);
    void onExit();
    void onDismiss();
    void onRefresh();
}
