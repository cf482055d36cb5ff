/*
 * Turns barrage messages of type 353 into AnchorRankChangeEvent posts on the default EventBus,
 * carrying the message's room id and body. The lifecycle callbacks do nothing. getInstance builds
 * a new object on each call rather than returning a shared one.
 */
package com.evteria.live.rank;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

public class RankBarrageListener implements BarrageHandler {
    private RankBarrageListener() {
    }

    public static RankBarrageListener getInstance() {
        return new RankBarrageListener();
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{353};
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel data) {
        // Re-checks the type so that another message type reaching this handler is ignored; only
        // 353 is declared in getMessageTypes.
        if (msg.getMsgType() == 353) {
            EventBus.getDefault().post(EventClass.AnchorRankChangeEvent.create(msg.getRoomId(), msg.getBody()));
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
