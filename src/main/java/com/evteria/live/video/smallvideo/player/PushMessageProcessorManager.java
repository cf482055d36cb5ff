/*
 * Routes each pushed barrage batch of one room to every registered handler whose type list
 * contains a message's type, passing along the room data given at construction. Each handler is
 * registered at most once and kept in a copy-on-write list, so dispatch walks a snapshot even
 * while register or destroy run. Once destroy is called, the destroyed flag is never reset, so no
 * later batch is delivered.
 */
package com.evteria.live.video.smallvideo.player;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.barrage.BarrageBatches;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the pushed barrage messages of a room to the handlers registered for their types.
 */
class PushMessageProcessorManager {
    private final RoomBaseDataModel roomData;
    /**
     * Copy-on-write iteration in dispatchPushEvent sees a fixed snapshot, so registering or
     * clearing during dispatch cannot throw a ConcurrentModificationException.
     */
    private final List<BarrageHandler> handlers = new CopyOnWriteArrayList<>();
    /**
     * Volatile so that a destroy on another thread is seen by the next dispatch.
     */
    private volatile boolean destroyed;

    PushMessageProcessorManager(RoomBaseDataModel roomData) {
        this.roomData = roomData;
    }

    void register(BarrageHandler handler) {
        // The contains check keeps a single entry per handler, so it gets each message once.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Each message goes to every handler that lists its type; nothing goes out after destroy.
     */
    void dispatchPushEvent(BarrageBatches.BarrageBatch batch) {
        if (destroyed || batch == null || batch.getMessages() == null) {
            return;
        }
        for (BarrageMsg msg : batch.getMessages()) {
            if (msg == null) {
                continue;
            }
            for (BarrageHandler handler : handlers) {
                int[] types = handler.getMessageTypes();
                if (types == null) {
                    continue;
                }
                for (int type : types) {
                    if (type == msg.getMsgType()) {
                        handler.onBarrageMessage(msg, roomData);
                        // Stops after the first match, so types {1, 1} with a message of type 1
                        // give one call.
                        break;
                    }
                }
            }
        }
    }

    void destroy() {
        destroyed = true;
        handlers.clear();
    }
}
