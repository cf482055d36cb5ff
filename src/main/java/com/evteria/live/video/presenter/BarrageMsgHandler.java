/*
 * Reacts to pushed barrage messages of the two types returned by getMessageTypes. Type 320 is
 * rebroadcast on the default EventBus as a SuperLevelUserBarrageAnimView.BarrageMsgEvent. Type 409
 * stores the new VIP level on the user info singleton and posts an UpdateEvent so listeners can
 * reload.
 */
package com.evteria.live.video.presenter;

import android.support.annotation.NonNull;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.UpdateEvent;
import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.barrage.view.SuperLevelUserBarrageAnimView;
import com.evteria.live.video.streamer.BarrageDisplay;

import org.greenrobot.eventbus.EventBus;

public class BarrageMsgHandler implements BarrageHandler {

    private volatile BarrageDisplay liveView;

    public BarrageMsgHandler(@NonNull BarrageDisplay liveView) {
        this.liveView = liveView;
    }

    @Override
    public void onBarrageMessage(BarrageMsg msg, RoomBaseDataModel me) {
        if (msg == null) {
            return;
        }
        // Only 320 and 409 have cases, matching getMessageTypes; any other type is ignored.
        switch (msg.getMsgType()) {
            case 320: {
                EventBus.getDefault().post(new SuperLevelUserBarrageAnimView.BarrageMsgEvent(msg));
            }
            break;
            case 409: {
                // The cast assumes every 409 message carries a VipLevelMsgExt; any other extension
                // throws ClassCastException here.
                BarrageMsg.VipLevelMsgExt info = (BarrageMsg.VipLevelMsgExt) msg.getMsgExt();
                MyUserInfoManager.getInstance().setVipLevel(info.vipLevel);
                EventBus.getDefault().post(new UpdateEvent());
            }
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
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
    public int[] getMessageTypes() {
        // Change this list together with the switch in onBarrageMessage so each declared type has
        // a case.
        return new int[]{
                320,
                409
        };
    }

}
