/*
 * Cancels the owner's dialog only if it is still showing, then calls the owner's timeout listener
 * when one is set.
 */
package com.common.view.dialog;

class TimeoutTask implements Runnable {
    final TimedDialog owner;

    TimeoutTask(TimedDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.dialog == null || !owner.dialog.isShowing()) {
            return;
        }

        owner.dialog.cancel();
        if (owner.listener != null) {
            owner.listener.onTimeout();
        }
    }

}
