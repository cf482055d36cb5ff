/*
 * Initializes the device and render manager singletons and stores their managers on the talker.
 * Only if both exist does it go on: it creates the shared conference manager when none exists yet,
 * installs this talker's callback and applies the device and bitrate settings. An existing
 * conference manager is reused, and the init event is posted only by the run that creates it.
 */
package com.mi.live.engine.talker;

import com.mi.live.engine.base.GalileoConferenceManager;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.mi.live.engine.base.EngineEvents;
import com.common.utils.ServiceLocator;

import org.greenrobot.eventbus.EventBus;

class InitTalkerTask implements Runnable{
    String uuid;
    int maxBitRate;
    boolean anchor;
    GalileoTalker talker;
    InitTalkerTask(GalileoTalker talker, String uuid, int maxBitRate, boolean anchor) {
        this.talker = talker;
        this.uuid = uuid;
        this.maxBitRate = maxBitRate;
        this.anchor = anchor;
    }
    @Override
    public void run() {
        GalileoDeviceManager.INSTANCE.init();
        talker.deviceManager = GalileoDeviceManager.INSTANCE.getDeviceManger();
        GalileoRenderManager.INSTANCE.init(ServiceLocator.getApplication());
        talker.renderManager = GalileoRenderManager.INSTANCE.getRenderManager();
        if (talker.deviceManager != null && talker.renderManager != null) {
            if (GalileoConferenceManager.INSTANCE.getConferenceManager() == null) {
                GalileoConferenceManager.INSTANCE.init(ServiceLocator.getApplication(), talker.deviceManager.getInstance(), uuid, 1, true, false);
                EventBus.getDefault().post(new EngineEvents.IntEvent(4));
            }
            // The callback is installed even when the conference manager already existed, so
            // events go to the talker initialized most recently.
            GalileoConferenceManager.INSTANCE.setTalkerConferenceCallback(talker.conferenceCallback);
            // conferenceManager is assigned only inside this block, so a non-null
            // conferenceManager implies non-null deviceManager and renderManager.
            talker.conferenceManager = GalileoConferenceManager.INSTANCE.getConferenceManager();
            if (talker.conferenceManager != null) {
                // Automatic device start is turned off; audio and camera are started through the
                // talker's own tasks, such as StartAudioDeviceTask and StartCameraTask.
                talker.conferenceManager.setAutoStartDevice(false);
                talker.conferenceManager.setEncoderMaxBitRate(maxBitRate);
            }
        }
    }
}
