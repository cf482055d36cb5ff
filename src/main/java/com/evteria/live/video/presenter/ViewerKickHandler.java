/*
 * Barrage handler that watches for message type 206 and signals a Handler when the message
 * concerns the current room and was sent by the current user. getMessageTypes declares that single
 * type; the lifecycle hooks do nothing except onDestroy3, which drops the listener and the
 * handler.
 */
package com.evteria.live.video.presenter;

import android.os.Handler;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

public class ViewerKickHandler implements BarrageHandler {
    public final static String TAG = "ge";
    Handler handler;
    Callback listener;

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomBaseDataModel) {
        // 206: the viewer was kicked out of a room
        if (msg.getMsgType() == 206) {
            Logger.logVerboseTagged(TAG, "viewer kicked," + msg.toString());
            if (roomBaseDataModel == null) {
                return;
            }
            // only react when it is this room and the current user
            if (msg.getRoomId().equals(roomBaseDataModel.getRoomId()) && msg.getSender() == AccountManager2.getInstance().getUuidAsLong()) {
                if (handler != null) {
                    // Sends what=1 with no payload; when no handler has been set the message is
                    // simply not signalled.
                    handler.sendEmptyMessage(1);
                }
            }
        }
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{206};
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop4() {

    }

    @Override
    public void onDestroy3() {
        listener = null;
        // Removing with a null token clears every pending callback and message, so a queued signal
        // is not delivered after destroy.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public interface Callback {
        void onKicked();

        void onDismissed();
    }
}
