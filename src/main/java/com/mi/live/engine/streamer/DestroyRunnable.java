/*
 * Tears down a streaming session on the shared streamer object. It marks the streamer destroyed,
 * unbinds and frees the preview render, ends the broadcast session, unhooks device callbacks, and
 * releases the two engine-wide singletons.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

class DestroyRunnable implements Runnable {

    final ExtraPositionListener streamer;

    DestroyRunnable(ExtraPositionListener streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        // The destroyed flag is set while holding the streamer's lock, so threads that read it
        // under the same lock see the change. The rest of teardown runs after the lock is
        // released.
        streamer.lock.lock();
        streamer.destroyed = true;
        streamer.lock.unlock();

        // If broadcaster is already null, only the flag changes, so a second run does no further
        // teardown.
        if (streamer.broadcaster != null) {
            VideoStreamsView previewRender = streamer.renderManager.getRender("");
            if (previewRender != null) {
                Logger.logVerboseTagged("GalileoStreamer", "destroy unBindLocalRendering");
                streamer.renderManager.unbindRenderWithStream(previewRender);
                if (streamer.nativeRender != null) {
                    streamer.nativeRender.destoryNativeRender();
                }
            } else {
                Logger.logVerboseTagged("GalileoStreamer", "destroy unBindLocalRendering render==null");
            }
            // The native render reference is dropped whether or not a preview render was found.
            streamer.nativeRender = null;

            streamer.broadcaster.destructSession();
            streamer.broadcaster = null;
            streamer.deviceManager.disattachCallback();
            streamer.deviceManager = null;
            streamer.renderManager = null;

            // The singletons are destroyed last, after every per-streamer reference has been
            // dropped.
            GalileoDeviceManager.INSTANCE.destroy();
            GalileoRenderManager.INSTANCE.destroy();
        }
    }
}
