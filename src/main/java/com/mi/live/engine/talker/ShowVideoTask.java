/*
 * First step of showing a stream: it removes any render the render manager already holds for the
 * uid, then hands the captured parent, size and uids to AddRenderTask, which creates and attaches
 * the new view. Without a conference manager the chain stops here and the parent, emptied by
 * showVideoOfUid, stays empty.
 */
package com.mi.live.engine.talker;

import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

class ShowVideoTask implements Runnable {
    final GalileoTalker talker;
    final String uid;
    final int width;
    final int height;
    final RelativeLayout parent;
    final boolean renderOnTop;
    final String resolvedUid;

    ShowVideoTask(GalileoTalker talker, String uid, int width, int height,
            RelativeLayout parent, boolean renderOnTop, String resolvedUid) {
        this.talker = talker;
        this.uid = uid;
        this.width = width;
        this.height = height;
        this.parent = parent;
        this.renderOnTop = renderOnTop;
        this.resolvedUid = resolvedUid;
    }
    @Override
    public void run() {
        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 3");
        if (talker.conferenceManager != null) {
            Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 4");
            // The lookup uses the raw uid, while viewUids values hold resolvedUid.
            final VideoStreamsView oldRender = talker.renderManager.getRender(uid);
            if (oldRender != null) {
                Logger.logInfoTagged("GalileoTalker", "showVideoOfUid unbindRenderWithStream");
                talker.renderManager.unbindRenderWithStream(oldRender);
                talker.renderManager.destroyRender(oldRender);
                //重置viewUid的map
                if(talker.viewUids.containsKey(oldRender)) {
                    talker.viewUids.remove(oldRender);
                }
            }
            Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 5");
            // AddRenderTask reads every input back from this task through its task field.
            MainThreadHandler.runOnUiThread(new AddRenderTask(this));
        }
    }
}
