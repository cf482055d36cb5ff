/*
 * While the view's drawing flag stays set, this runnable asks the view to clear the heart at its
 * colorIndex and then sleeps for heartHeight milliseconds, so the pause follows the
 * orientation-dependent height.
 */
package com.evteria.live.video.heartview;

import com.common.log.Logger;

class AnimationLoop implements Runnable {
    final HeartSurfaceView view;

    AnimationLoop(HeartSurfaceView view) {
        this.view = view;
    }

    public void run() {
        while (this.view.drawing) {
            this.view.clearHeartAt(this.view.colorIndex);
            //线程阻塞时间
            try {
                Thread.sleep(view.heartHeight);
            } catch (InterruptedException inte) {
                Logger.logThrowable(HeartSurfaceView.logTag, inte);
            }
        }
    }
}
