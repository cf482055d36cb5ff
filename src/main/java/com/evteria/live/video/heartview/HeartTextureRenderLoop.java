/*
 * While the HeartTextureView is animating, repeatedly calls clearHeartAt with the view's current
 * colorIndex, sleeping heartHeight milliseconds between calls; it reads the index but never
 * changes it.
 */
package com.evteria.live.video.heartview;

import com.common.log.Logger;

class HeartTextureRenderLoop implements Runnable {
    final HeartTextureView view;

    HeartTextureRenderLoop(HeartTextureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        while (this.view.animating) {
            this.view.clearHeartAt(this.view.colorIndex);

            try {
                Thread.sleep(this.view.heartHeight);
            } catch (InterruptedException e) {
                Logger.logThrowable(HeartTextureView.logTag, e);
            }
        }

    }
}
