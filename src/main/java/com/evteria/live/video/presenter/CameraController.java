package com.evteria.live.video.presenter;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.streamer.BarrageDisplay;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the camera notice (type 330) sent to the anchor of a room: the notice goes into the
 * barrage list and a CameraTurnEvent(1) tells the live screen that its camera was turned off.
 */
public class CameraController implements BarrageHandler {
    private BarrageDisplay display;

    public CameraController(BarrageDisplay display) {
        this.display = display;
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{330};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomData) {
        if (msg == null || msg.getMsgType() != 330) {
            return;
        }
        display.addBarrage(msg, true);
        if (roomData != null && roomData.getUid() == AccountManager2.getInstance().getUuidAsLong()) {
            EventBus.getDefault().post(new EventClass.CameraTurnEvent(1));
        }
    }
}
