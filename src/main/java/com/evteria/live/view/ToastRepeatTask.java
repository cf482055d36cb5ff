/*
 * Calls ShareToast.show again with the same duration. Show posts it one second after each display,
 * and the chain stops once the toast is hidden.
 */
package com.evteria.live.view;

class ToastRepeatTask implements Runnable {
    final ShareToast toast;
    final int duration;

    ToastRepeatTask(ShareToast outer, int i) {
        toast = outer;
        duration = i;
    }

    @Override
    public void run() {
        toast.show(duration);
    }
}
