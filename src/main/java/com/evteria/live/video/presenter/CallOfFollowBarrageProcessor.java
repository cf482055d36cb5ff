/*
 * Barrage handler for message type 352. For each such message with a positive sender and a
 * non-empty body, it posts a CallOfFollowEvent with the sender uid and the body on the default
 * EventBus. It keeps no state, so its lifecycle callbacks do nothing, and instances come only from
 * create().
 */
package com.evteria.live.video.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

import org.greenrobot.eventbus.EventBus;

public class CallOfFollowBarrageProcessor implements BarrageHandler {

    private CallOfFollowBarrageProcessor() {

    }

    public static CallOfFollowBarrageProcessor create(){
        return new CallOfFollowBarrageProcessor();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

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
    public int[] getMessageTypes() {
        // Declares the single message type this handler takes.
        return new int[]{352};
    }

    @Override
    public void onBarrageMessage(BarrageMsg barrageMsg, RoomBaseDataModel roomBaseDataModel) {
        // Any other type is logged and dropped without posting.
        if (barrageMsg.getMsgType() != 352) {
            Logger.logVerboseTagged("AnchorCallOfFollowPresenter",
                    "unexpected message type for this processor:" + barrageMsg.getMsgType());
            return;
        }

        // Messages without a valid sender or body post nothing, so subscribers always get uid > 0
        // and non-empty text.
        if (barrageMsg.getSender() <= 0L
                || TextUtils.isEmpty(barrageMsg.getBody())) {
            return;
        }

        EventBus.getDefault().post(CallOfFollowEvent.of(barrageMsg.getSender(), barrageMsg.getBody()));
    }

    /**
     * Immutable event with public final fields; outside code builds it only through of().
     */
    public static class CallOfFollowEvent {
        public final long uid;
        public final String text;

        private CallOfFollowEvent(long uid, @NonNull String text) {
            this.uid = uid;
            this.text = text;
        }

        public static CallOfFollowEvent of(long uid, @NonNull String text) {
            return new CallOfFollowEvent(uid, text);
        }
    }
}
