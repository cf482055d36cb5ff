/*
 * Contract for handlers of received barrage messages: getMessageTypes names the types a handler
 * takes, and onBarrageMessage is called on a worker thread.
 */
package com.mi.live.data.push;

import android.support.annotation.WorkerThread;

import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

/**
 * 用于处理接收到的barrage
 */
public interface BarrageHandler extends PresenterLifecycle {
    @WorkerThread
    void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel data);
    int[] getMessageTypes();
}
