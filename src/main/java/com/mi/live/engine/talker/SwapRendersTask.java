/*
 * Exchanges the streams shown by the two renders that the render manager holds for two uids. Both
 * renders are unbound and then each is bound to the other uid. Nothing happens unless both renders
 * exist and a conference manager is present.
 */
package com.mi.live.engine.talker;

import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

class SwapRendersTask implements Runnable {
    final GalileoTalker talker;
    final String uidA, uidB;

    SwapRendersTask(GalileoTalker talker, String uidA, String uidB) {
        this.talker = talker;
        this.uidA = uidA;
        this.uidB = uidB;
    }
    @Override
    public void run() {
        if (talker.conferenceManager != null) {
            VideoStreamsView renderA = talker.renderManager.getRender(uidA);
            VideoStreamsView renderB = talker.renderManager.getRender(uidB);
            if (renderA != null && renderB != null) {
                talker.renderManager.unbindRenderWithStream(renderA);
                talker.renderManager.unbindRenderWithStream(renderB);

                talker.renderManager.bindRenderWithStream(renderA, uidB, false);
                talker.renderManager.bindRenderWithStream(renderB, uidA, false);
                //更新viewUids的map
                if (talker.viewUids.containsKey(renderA)) {
                    talker.viewUids.put(renderA, uidB);
                }
                if (talker.viewUids.containsKey(renderB)) {
                    talker.viewUids.put(renderB, uidA);
                }
            }
        }
    }
}
