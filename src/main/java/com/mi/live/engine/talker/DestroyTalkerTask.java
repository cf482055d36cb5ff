/*
 * Tears down a GalileoTalker. It unbinds and destroys every tracked render, leaves the room and
 * stops video; unless a conference is still allowed, it also stops the audio device and the
 * camera. Then it drops the talker's three manager references and the callback, and destroys the
 * three shared manager singletons. When conferenceManager is already null the task does nothing,
 * so a second run has no effect.
 */
package com.mi.live.engine.talker;

import com.mi.live.engine.base.GalileoConferenceManager;
import com.mi.live.engine.base.GalileoDeviceManager;
import com.mi.live.engine.base.GalileoRenderManager;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

class DestroyTalkerTask implements Runnable {
    final GalileoTalker talker;
    DestroyTalkerTask(GalileoTalker talker) {
        this.talker = talker;
    }
    @Override
    public void run() {
        if (talker.conferenceManager != null) {
            //注销所有viewUid的映射关系
            if(talker.viewUids.size()>0){
                for (VideoStreamsView render: talker.viewUids.keySet()) {
                    talker.renderManager.unbindRenderWithStream(render);
                    talker.renderManager.destroyRender(render);
                }
                talker.viewUids.clear();
            }

            talker.conferenceManager.leaveRoom();
            talker.conferenceManager.stopVideo();
            if (!CallStateManager.getInstance().isConferenceAllowed()) {
                talker.deviceManager.stopAudioDevice();
                talker.deviceManager.stopCamera();
            }
            // With the managers nulled, the conferenceManager null check in the other tasks makes
            // them skip their work from here on.
            talker.conferenceManager = null;
            talker.deviceManager = null;
            talker.renderManager = null;
            GalileoConferenceManager.INSTANCE.setTalkerConferenceCallback(null);
            //渲染， 设备管理， 信令组件都调用destroy
            GalileoConferenceManager.INSTANCE.destroy();
            GalileoDeviceManager.INSTANCE.destroy();
            GalileoRenderManager.INSTANCE.destroy();
        }
    }
}
