/*
 * Redraws the ripple view, then schedules the view's startRunnable on its handler 50 ms later.
 */
package com.evteria.live.video.view;

class RippleInvalidateTask implements Runnable {
    final RippleView view;

    RippleInvalidateTask(RippleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.invalidate();
        this.view.handler.postDelayed(this.view.startRunnable, 50L);
    }
}
