/*
 * Background loop that advances the HeartSurfaceView's heart drawer once per pass while the view's
 * drawing flag is set, sleeping heartHeight milliseconds between passes.
 */
package com.evteria.live.video.heartview;

import com.common.log.Logger;

class HeartSurfaceRenderLoop implements Runnable {
    final HeartSurfaceView view;

    HeartSurfaceRenderLoop(HeartSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        while (this.view.drawing) {
            this.view.heartDrawer.update();
            try {
                Thread.sleep(this.view.heartHeight);
            } catch (InterruptedException e) {
                Logger.logThrowable(HeartSurfaceView.logTag, e);
            }
        }
    }
}
