/*
 * Tears down a recorder on the main thread. It releases the recording session and the broadcaster
 * session, unbinds the local render, drops the callbacks and manager references, and then destroys
 * the shared device and render manager singletons. It is posted by GalileoRecorder.destroy. Once
 * it has run, the other tasks see null references and do nothing.
 */
package com.mi.live.engine.recorder;

import com.common.log.Logger;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

class DestroyTask implements Runnable {
    final GalileoRecorder recorder;

    DestroyTask(GalileoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {

        Logger.logWarnTagged(GalileoRecorder.TAG, "destroy");


        if (recorder.broadCaster == null || recorder.deviceManager == null) {
            // not initialized
        } else {
            Logger.logWarnTagged(GalileoRecorder.TAG, "VideoRecordView mBroadCaster destructSession");
            // The recording session is removed from the broadcaster before it is destructed, which
            // reverses the addRecordingSession step in InitTask. Only then is the broadcaster
            // session itself destroyed.
            recorder.broadCaster.removeRecordingSession(recorder.recordingSession.getRecordingSession());
            recorder.recordingSession.destructRecordingSession();
            recorder.recordingSession = null;

            recorder.broadCaster.destructSession();
            recorder.broadCaster = null;
        }


        if (recorder.renderManager != null) {
            // "" is the stream id that bindLocalRender uses for the local camera stream.
            VideoStreamsView render = recorder.renderManager.getRender("");
            if (render != null) {
                Logger.logVerboseTagged(GalileoRecorder.TAG, "destroy unBindLocalRendering");
                recorder.renderManager.unbindRenderWithStream(render);
                recorder.videoView.destoryNativeRender();
            } else {
                Logger.logVerboseTagged(GalileoRecorder.TAG, "destroy unBindLocalRendering render==null");
            }
            // videoView is cleared even when no render was bound. A caller must call setLocalView
            // again before a fresh bind.
            recorder.videoView = null;
        }

        recorder.conferenceCallback = null;
        recorder.broadcastCallback = null;
        if (recorder.deviceManager != null) {
            // The callback is detached while the reference still exists. The reference is nulled
            // just below.
            recorder.deviceManager.disattachCallback();
        }
        recorder.renderManager = null;
        recorder.deviceManager = null;

        // The singletons are destroyed last, after the recorder has dropped its own references to
        // the managers they hand out.
        GalileoDeviceManager.INSTANCE.destroy();
        GalileoRenderManager.INSTANCE.destroy();

    }
}
