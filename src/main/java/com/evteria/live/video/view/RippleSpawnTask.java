/*
 * Adds a new ripple from getRipple to the active list, redraws, and schedules the view's
 * repeatRunnable after the view's interval.
 */
package com.evteria.live.video.view;

class RippleSpawnTask implements Runnable {
    final RippleView view;

    RippleSpawnTask(RippleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.activeRipples.add(this.view.getRipple());
        this.view.invalidate();
        this.view.handler.postDelayed(this.view.repeatRunnable, this.view.interval);
    }
}
