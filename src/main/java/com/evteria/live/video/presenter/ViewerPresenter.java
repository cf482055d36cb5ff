package com.evteria.live.video.presenter;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.streamer.BarrageDisplay;

/**
 * Viewers entering the room (type 320): the entry is shown in the barrage list (not for
 * anonymous viewers) and the viewer count the message carries goes to the room, through the
 * callback when there is one (so the screen applies it on its own thread).
 */
public class ViewerPresenter implements BarrageHandler {

    /**
     * Given the room's new viewer count to apply, off the main thread.
     */
    public interface Callback {
        void onViewerCountChanged(int viewerCount);
    }

    protected final BarrageDisplay display;
    protected final Callback callback;

    public ViewerPresenter(BarrageDisplay display, Callback callback) {
        this.display = display;
        this.callback = callback;
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{BarrageMsg.TYPE_JOIN};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        if (msg == null || msg.getMsgType() != BarrageMsg.TYPE_JOIN) {
            return;
        }
        if (!msg.isAnonymous()) {
            display.addBarrage(msg, true);
        }
        if (msg.getMsgExt() instanceof BarrageMsg.EnterLiveExt) {
            int viewerCount = ((BarrageMsg.EnterLiveExt) msg.getMsgExt()).viewerCount;
            // A message without a count leaves the room's count as it is.
            if (viewerCount > 0) {
                updateViewerCount(roomData, viewerCount);
            }
        }
    }

    protected void updateViewerCount(RoomBaseDataModel roomData, int viewerCount) {
        if (callback != null) {
            callback.onViewerCountChanged(viewerCount);
        } else if (roomData != null) {
            roomData.setViewerCnt(viewerCount);
        }
    }
}
