package com.evteria.live.message;

import com.mi.live.data.push.model.BarrageMsg;

/**
 * The barrage of the live room: pushMessage shows a message on this device only, sendBarrage
 * sends one to the room. Both go through MessageManager.
 */
public class BarrageMessageManager {
    private static final BarrageMessageManager sInstance = new BarrageMessageManager();

    private BarrageMessageManager() {
    }

    public static BarrageMessageManager getInstance() {
        return sInstance;
    }

    public void pushMessage(BarrageMsg msg) {
        MessageManager.getInstance().addMessage(msg);
    }

    public void sendBarrage(BarrageMsg msg) {
        MessageManager.getInstance().sendBarrage(msg);
    }
}
