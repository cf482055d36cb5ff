/*
 * Handles barrage message type 346, which is the only type it registers for. Each such message's
 * extension is cast to LinkMicInviteMsgExt, and its mode and roomId are forwarded to the Callback.
 * The lifecycle hooks do nothing.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

public class BarrageLinkMicHandler implements BarrageHandler {
    public interface Callback {
        void onLinkMicInvite(int mode, String roomId);
    }

    Callback listener;

    public BarrageLinkMicHandler(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel roomInfo) {
        // The type is checked again here, so any other message passed in is ignored.
        if (msg.getMsgType() == 346) {
            // Assumes every message of type 346 carries a LinkMicInviteMsgExt. Any other extension
            // throws ClassCastException.
            BarrageMsg.LinkMicInviteMsgExt amsg = (BarrageMsg.LinkMicInviteMsgExt) msg.getMsgExt();
            listener.onLinkMicInvite(amsg.mode, amsg.roomId);
        }
    }

    @Override
    public int[] getMessageTypes() {
        return new int[] {
                346
        };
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

    }
}
