/*
 * Performs recorder setup as a main-thread task. It stores the sizes, initializes the shared
 * device and render manager singletons, builds the broadcaster session, builds a recording
 * session, and attaches that session to the broadcaster. Later tasks check broadCaster or
 * deviceManager for null to tell whether this has run.
 */
package com.mi.live.engine.recorder;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.RecordingSessionWrapper;
import com.xiaomi.broadcaster.enums.PublishStreamMode;

class InitTask implements Runnable {
    final GalileoRecorder recorder;
    final int width;
    final int height;
    final int cameraWidth;
    final int cameraHeight;

    InitTask(GalileoRecorder recorder, int width, int height, int cameraWidth, int cameraHeight) {
        this.recorder = recorder;
        this.width = width;
        this.height = height;
        this.cameraWidth = cameraWidth;
        this.cameraHeight = cameraHeight;
    }

    @Override
    public void run() {

        recorder.outputWidth = width;
        recorder.outputHeight = height;
        recorder.cameraWidth = cameraWidth;
        recorder.cameraHeight = cameraHeight;

        GalileoDeviceManager.INSTANCE.init();
        recorder.deviceManager = GalileoDeviceManager.INSTANCE.getDeviceManger();
        // This registers the recorder's DeviceListener with the shared device manager, so camera,
        // microphone and first-frame callbacks reach the recorder.
        GalileoDeviceManager.INSTANCE.setTalkerConferenceCallback(recorder.deviceCallback);

        GalileoRenderManager.INSTANCE.init(ServiceLocator.getApplication());

        recorder.renderManager = GalileoRenderManager.INSTANCE.getRenderManager();
        recorder.broadCaster = new BroadCaster();
        // The output size is passed height first in both pairs, and the camera size width first.
        // For example, new GalileoRecorder(720, 1280, 1280, 720) passes 1280, 720, 1280, 720, then
        // 1280, 720. The device manager instance must already exist here, which is why the device
        // manager is initialized above.
        recorder.broadCaster.constructSession(ServiceLocator.getApplication(),
                recorder.broadcastCallback,
                height, width,
                height, width,
                cameraWidth, cameraHeight,
                recorder.deviceManager.getInstance(),
                true, 0,
                false, PublishStreamMode.kRtmpStreamMode);


        recorder.recordingSession = new RecordingSessionWrapper();

        // Uses the same height-before-width order as the broadcaster session above.
        recorder.recordingSession.constructRecordingSession(ServiceLocator.getApplication(), recorder.recordingCallback, height, width, cameraWidth, cameraHeight);

        // This attachment is undone in DestroyTask, which removes the session from the broadcaster
        // before destructing it.
        recorder.broadCaster.addRecordingSession(recorder.recordingSession.getRecordingSession());

    }
}
