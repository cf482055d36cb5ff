/*
 * Builds the streaming engine when run. It initialises the shared device and render managers and
 * stores them on the owner. It then creates a new BroadCaster and constructs its session, either
 * for a conference or for RTMP publishing, and finally sets speaker routing and rotation. Most
 * other tasks in this package check owner.broadcaster or owner.deviceManager and do nothing until
 * this task has set them, so it has to run before them.
 */
package com.mi.live.engine.streamer;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.base.GalileoConferenceManager;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.xiaomi.broadcaster.BroadCaster;
import com.xiaomi.broadcaster.enums.PublishStreamMode;
import com.xiaomi.conferencemanager.ConferenceEngine;

class StartSessionTask implements Runnable {
    final ExtraPositionListener owner;
    final boolean conference;
    final String conferenceAddress;
    final int width;
    final int height;
    final boolean hardwareCodec;
    final boolean vbr;

    StartSessionTask(ExtraPositionListener owner, boolean conference, String conferenceAddress, int width, int height, boolean hardwareCodec, boolean vbr) {
        this.owner = owner;
        this.conference = conference;
        this.conferenceAddress = conferenceAddress;
        this.width = width;
        this.height = height;
        this.hardwareCodec = hardwareCodec;
        this.vbr = vbr;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("GalileoStreamer", "setSpeaker enable=" + !owner.headsetPlugged);
        GalileoDeviceManager.INSTANCE.init();
        owner.deviceManager = GalileoDeviceManager.INSTANCE.getDeviceManger();
        GalileoDeviceManager.INSTANCE.setTalkerConferenceCallback(owner.talkerConferenceCallback);

        GalileoRenderManager.INSTANCE.init(ServiceLocator.getApplication());
        owner.renderManager = GalileoRenderManager.INSTANCE.getRenderManager();

        owner.broadcaster = new BroadCaster();
        Logger.logVerboseTagged("GalileoStreamer", "mBroadCaster is constructSession in GalileoStreamer");
        if (conference) {
            // The conference manager is initialised only when none exists yet, so
            // conferenceAddress has an effect only for the first conference session.
            if (GalileoConferenceManager.INSTANCE.getConferenceManager() == null) {
                GalileoConferenceManager.INSTANCE.init(ServiceLocator.getApplication(), owner.deviceManager.getInstance(), conferenceAddress, 1, false, true);
            }
            GalileoConferenceManager.INSTANCE.getConferenceManager();
            // Conference mode ignores width, height, hardwareCodec and vbr. It uses a fixed
            // 640x360 size, the conference engine's address and the publisher stream mode.
            owner.broadcaster.constructSession(
                    ServiceLocator.getApplication(),
                    owner.broadcastCallback,
                    640,
                    360,
                    640,
                    360,
                    15,
                    0x64000,
                    ConferenceEngine.getInstance().getAddress(),
                    true,
                    0L,
                    false,
                    PublishStreamMode.kPublisherStreamMode);
        } else {
            // The RTMP path uses the caller's width and height for both size pairs, together with
            // the device manager's instance, the caller's hardwareCodec and vbr flags, and the
            // RTMP stream mode.
            owner.broadcaster.constructSession(
                    ServiceLocator.getApplication(),
                    owner.broadcastCallback,
                    width,
                    height,
                    width,
                    height,
                    15,
                    0x64000,
                    owner.deviceManager.getInstance(),
                    hardwareCodec,
                    0L,
                    vbr,
                    PublishStreamMode.kRtmpStreamMode);
        }
        // The speaker is on only while headsetPlugged is false. Both orientation angles start at 0
        // until SetOrientationTask changes them, but owner.deviceAngle is not reset here.
        owner.deviceManager.setSpeaker(!owner.headsetPlugged);
        owner.deviceManager.enableRotation(true);
        owner.deviceManager.SetOrientation(0, 0);
        if (!hardwareCodec) {
            owner.broadcaster.forceToUseHardWareCodec(true);
            owner.broadcaster.useVbrMode(true);
        }
    }
}
