package com.evteria.live.video.presenter;

import android.text.TextUtils;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.streamer.BarrageDisplay;

/**
 * Shows the "shared this live" notices (type 309) in the room's barrage list. With
 * hideAnonymous set, notices from anonymous senders are dropped.
 */
public class ShareController implements BarrageHandler {
    private BarrageDisplay display;
    private boolean hideAnonymous;

    public ShareController(BarrageDisplay display, boolean hideAnonymous) {
        this.display = display;
        this.hideAnonymous = hideAnonymous;
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{309};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        if (msg == null || msg.getMsgType() != 309 || TextUtils.isEmpty(msg.getBody())) {
            return;
        }
        if (hideAnonymous && msg.isAnonymous()) {
            return;
        }
        display.addBarrage(msg, true);
    }
}
