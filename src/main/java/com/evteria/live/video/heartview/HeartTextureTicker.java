package com.evteria.live.video.heartview;

import com.common.log.Logger;

/**
 * Works like the texture render loop, except that each pass first advances the view's shared
 * colorIndex by one (e.g. from 4 to 5) and then calls clearHeartAt with the new value, until
 * animating turns false.
 */
class HeartTextureTicker implements Runnable {
    final HeartTextureView view;

    HeartTextureTicker(HeartTextureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        while (this.view.animating) {
            this.view.colorIndex = this.view.colorIndex + 1;
            this.view.clearHeartAt(this.view.colorIndex);

            try {
                Thread.sleep(this.view.heartHeight);
            } catch (InterruptedException e) {
                Logger.logThrowable(HeartTextureView.logTag, e);
            }
        }

    }
}
