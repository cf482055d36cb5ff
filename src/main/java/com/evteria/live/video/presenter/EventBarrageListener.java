/*
 * Listens only for barrage type 351 and posts an EventRunnable to a main-looper Handler for each
 * such message, so the EventCallback runs on the main thread. Neither the message nor the room
 * data is passed on, and the lifecycle callbacks do nothing.
 */
package com.evteria.live.video.presenter;

import android.os.Handler;
import android.os.Looper;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

public class EventBarrageListener implements BarrageHandler {

    /**
     * It takes no arguments, so a call only signals that a type 351 barrage arrived.
     */
    public interface EventCallback {
        void onBarrageEvent();
    }

    EventCallback listener;
    Handler handler = new Handler(Looper.getMainLooper());

    public EventBarrageListener(EventCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onBarrageMessage(BarrageMsg barrageMsg, RoomBaseDataModel roomBaseDataModel) {
        if (barrageMsg.getMsgType() == 351) {
            handler.post(new EventRunnable(this));
        }
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{351};
    }
}
