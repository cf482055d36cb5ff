/*
 * Binds a freshly added render to the stream of the requested uid, at most once per view, and
 * records the view in the talker's viewUids map.
 */
package com.mi.live.engine.talker;

import com.common.log.Logger;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

class BindRenderTask implements Runnable {
    final AddRenderTask parent;
    final VideoStreamsView view;

    BindRenderTask(AddRenderTask parent, VideoStreamsView view) {
        this.parent = parent;
        this.view = view;
    }
    @Override
    public void run() {
        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 7");
        // The viewUids check stops a view that is already tracked from being bound a second time.
        // The bind uses the raw uid, while the map stores resolvedUid, which is the talker's own
        // uuid when uid was empty.
        if(!parent.task.talker.viewUids.containsKey(view)) {
            Logger.logInfoTagged("GalileoTalker", "showVideoOfUid bindRenderWithStream");
            parent.task.talker.renderManager.bindRenderWithStream(view, parent.task.uid, false);
            parent.task.talker.viewUids.put(view, parent.task.resolvedUid);
        }
        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 8");
    }
}
