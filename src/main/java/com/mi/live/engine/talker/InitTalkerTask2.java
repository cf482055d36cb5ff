/*
 * Creates the talker's SDK objects on the main thread. It initializes the device and render
 * managers and the audio manager, then, if both managers exist, the conference manager, and after
 * that the broadcaster. Each object is written into an owner field that the other tasks null-check
 * before use.
 */
package com.mi.live.engine.talker;

import android.content.Context;
import android.media.AudioManager;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.GalileoConferenceManager;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.enums.PublishStreamMode;

class InitTalkerTask2 implements Runnable {

    final GalileoRadioTalker owner;
    final String roomId;
    final int bitRate;

    InitTalkerTask2(GalileoRadioTalker galileoRadioTalker, String roomId, int bitRate) {
        this.owner = galileoRadioTalker;
        this.roomId = roomId;
        this.bitRate = bitRate;
    }

    @Override
    public void run() {

        GalileoDeviceManager.INSTANCE.init();
        owner.deviceManager = GalileoDeviceManager.INSTANCE.getDeviceManger();

        GalileoRenderManager.INSTANCE.init(ServiceLocator.getApplication());
        owner.renderManager = GalileoRenderManager.INSTANCE.getRenderManager();
        owner.audioManager2 = (AudioManager) ServiceLocator.getApplication().getSystemService(Context.AUDIO_SERVICE);

        // Both managers are required. Without either one, the conference manager and broadcaster
        // stay null and the talker remains inert.
        if (owner.deviceManager != null && owner.renderManager != null) {
            GalileoDeviceManager.INSTANCE.setTalkerConferenceCallback(owner.deviceCallback);
            GalileoConferenceManager.INSTANCE.init(ServiceLocator.getApplication(), owner.deviceManager.getInstance(), roomId, 1, false, true);


            GalileoConferenceManager.INSTANCE.setTalkerConferenceCallback(owner.conferenceCallback);
            owner.conferenceManager = GalileoConferenceManager.INSTANCE.getConferenceManager();
            if (owner.conferenceManager != null) {
                owner.conferenceManager.setAutoStartDevice(true);
                owner.conferenceManager.setEncoderMaxBitRate(bitRate);

                // The headset check decides the output: onResult(!earPhoneOn) posts a speaker
                // task, so the speaker is enabled when no headset is on. That task runs after this
                // one.
                boolean earPhoneOn = owner.audioManager2.isWiredHeadsetOn() || owner.audioManager2.isBluetoothA2dpOn();
                owner.onResult(!earPhoneOn);
                // The broadcaster is created last, only when a conference manager exists. Its
                // session is built from the conference manager's address and the fixed numeric
                // arguments shown.
                owner.broadCaster = new BroadCaster();
                owner.broadCaster.constructSession(ServiceLocator.getApplication(), owner.broadcastCallback, 640, 360, 640, 360, 15, 400 * 1024,
                        owner.conferenceManager.getAddress(), true, 0, false, PublishStreamMode.kPublisherStreamMode);
            }
        }
    }

}
