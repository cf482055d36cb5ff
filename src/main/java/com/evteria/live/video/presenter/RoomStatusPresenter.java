package com.evteria.live.video.presenter;

import android.text.TextUtils;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.streamer.BarrageDisplay;

/**
 * Changes of the room's live info (type 327, a new title): the room takes the new title and the
 * notice is shown in the barrage list. In a replay the messages are history, so the room is left
 * as it is and only the notice is shown.
 */
public class RoomStatusPresenter implements BarrageHandler {
    private final BarrageDisplay display;
    private final boolean isReplay;

    public RoomStatusPresenter(BarrageDisplay display, boolean isReplay) {
        this.display = display;
        this.isReplay = isReplay;
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{BarrageMsg.TYPE_LIVE_INFO_CHANGE};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        if (msg == null || msg.getMsgType() != BarrageMsg.TYPE_LIVE_INFO_CHANGE) {
            return;
        }
        if (!isReplay && roomData != null && msg.getMsgExt() instanceof BarrageMsg.LiveInfoChangeMsgExt) {
            BarrageMsg.LiveInfoChangeMsgExt ext = (BarrageMsg.LiveInfoChangeMsgExt) msg.getMsgExt();
            // Only a change of this room's live is taken.
            if (ext.title != null && (TextUtils.isEmpty(ext.liveId) || ext.liveId.equals(roomData.getRoomId()))) {
                roomData.setLiveTitle(ext.title);
            }
        }
        if (!TextUtils.isEmpty(msg.getBody())) {
            display.addBarrage(msg, true);
        }
    }
}
