/*
 * Provides a front end for local camera capture, preview and recording to a file. The constructor
 * and most public methods wrap their work in a task and post it through MainThreadHandler. The
 * package-private fields are the state shared with those tasks and with the callback classes.
 * InitTask fills the managers and sessions, DestroyTask clears them, and while they are null every
 * task skips its work. Results reach callers through EventBus events, not return values.
 */
package com.mi.live.engine.recorder;

import android.view.View;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.mi.live.engine.streamer.BroadcastCallbackAdapter;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.RecordingSessionWrapper;
import com.xiaomi.broadcaster.callback.BroadcastCallback;
import com.xiaomi.broadcaster.callback.RecordingSessionCallback;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;
import com.xiaomi.devicemanager.DeviceCallback;
import com.xiaomi.devicemanager.DeviceManager;
import com.xiaomi.rendermanager.RenderManager;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

public class GalileoRecorder {

    static final String TAG = "GalileoRecorder";

    /**
     * These are set by InitTask (videoView by setLocalView) and nulled by DestroyTask. Tasks test
     * broadCaster and deviceManager for null to decide whether the recorder is initialized.
     */
    BroadCaster broadCaster;
    DeviceManager deviceManager;
    RenderManager renderManager;
    VideoStreamsView videoView;

    /**
     * InitTask copies these from the constructor arguments. StartVideoRecordTask uses outputWidth
     * and outputHeight as the output frame resolution.
     */
    int outputWidth;
    int outputHeight;
    int cameraWidth;
    int cameraHeight;

    /**
     * previewing stops duplicate start and stop calls to the preview. cameraStarted holds the last
     * result of deviceManager.startCamera, and StopCameraTask resets it.
     */
    boolean previewing = false;
    boolean cameraStarted = false;

    RecordingSessionWrapper recordingSession;

    /**
     * Each recorder builds its own callback objects. InitTask hands them to the broadcaster, the
     * recording session and the device manager.
     */
    RecordingSessionCallback recordingCallback = new RecordingCallback(this);

    BroadcastCallback broadcastCallback = new BroadcastCallbackAdapter();

    ConferenceCallback conferenceCallback = new ConferenceListener(this);

    DeviceCallback deviceCallback = new DeviceListener(this);

    public GalileoRecorder(int width, int height, int cameraWidth, int cameraHeight) {

        Logger.logVerboseTagged(TAG, "GalileoRecorder()");

        MainThreadHandler.post(new InitTask(this, width, height, cameraWidth, cameraHeight), TAG);
    }

    /**
     * The view must be a VideoStreamsView, or the cast throws ClassCastException. It should be set
     * before the camera starts, because the camera-start callbacks are what bind it.
     */
    public void setLocalView(View view) {
        videoView = (VideoStreamsView) view;
    }

    /**
     * Binds videoView to the local stream "" only when no render is bound to that stream yet.
     * Repeated camera-start callbacks therefore don't rebind it. A new binding is switched to fit
     * mode.
     */
    final void bindLocalRender() {
        Logger.logVerboseTagged(TAG, "bindLocalRender");

        if (videoView == null) {
            return;
        }

        if (broadCaster == null) {
            return;
        }

        // This relies on renderManager being non-null whenever broadCaster is. InitTask assigns
        // renderManager before broadCaster, and DestroyTask nulls broadCaster before
        // renderManager.
        VideoStreamsView render = renderManager.getRender("");
        if (render == null) {
            Logger.logVerboseTagged(TAG, "bindLocalRendering");
            renderManager.bindRenderWithStream(videoView, "", false);
            VideoStreamsView renderNew = renderManager.getRender("");

            renderManager.setRenderModel(renderNew, VideoStreamsView.RenderModel.RENDER_MODEL_FIT);
        }
    }

    public void startCamera() {
        Logger.logVerboseTagged(TAG, "startCamera");
        MainThreadHandler.post(new StartCameraTask(this), "startCamera");
    }

    public void stopCamera() {
        Logger.logVerboseTagged(TAG, "stopCamera");
        MainThreadHandler.post(new StopCameraTask(this), "stopCamera");
    }

    public void startPreview() {
        Logger.logVerboseTagged(TAG, "startPreview");
        MainThreadHandler.post(new StartPreviewTask(this), "startPreview");
    }

    public void stopPreview() {
        Logger.logVerboseTagged(TAG, "stopPreview");
        MainThreadHandler.post(new StopPreviewTask(this), "stopPreview");
    }

    public void startVideoRecord(String videoFilePath) {
        MainThreadHandler.post(new StartVideoRecordTask(this, videoFilePath), "startVideoRecord");
    }


    public void stopVideoRecord() {
        Logger.logWarnTagged(TAG, "stopVideoRecord");
        MainThreadHandler.post(new StopVideoRecordTask(this), "stopVideoRecord");
    }

    public void destroy() {
        MainThreadHandler.post(new DestroyTask(this), "destroy");
    }

    public void switchCamera() {
        MainThreadHandler.post(new SwitchCameraTask(this), "switchCamera");
    }

    /**
     * Unlike the other methods, this is not posted. It runs on the caller's thread and does
     * nothing until InitTask has set deviceManager.
     */
    public void setFocusPoint(float x, float y) {
        if (deviceManager != null) {
            deviceManager.setFocusPoint(x, y);
        }
    }

    public void muteSpeaker(boolean mute) {
        MainThreadHandler.post(new MuteSpeakerTask(this, mute), "muteSpeaker");
    }

}
