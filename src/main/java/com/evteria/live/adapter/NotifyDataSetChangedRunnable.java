/*
 * Runnable that refreshes a PrivilegeAdapter's rows, so the refresh can be posted to the main
 * thread.
 */
package com.evteria.live.adapter;

class NotifyDataSetChangedRunnable implements Runnable {

    final PrivilegeAdapter adapter;

    NotifyDataSetChangedRunnable(PrivilegeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
