/*
 * Receives pushed barrage messages of type 341, the only type listed by getMessageTypes. It hands
 * each message's ActivityMsg extension to a WatchActivity.ActivityMsgListener on the main thread
 * by posting an ActivityMsgRunnable. The lifecycle callbacks do nothing.
 */
package com.evteria.live.video.presenter;

import android.os.Handler;
import android.os.Looper;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.video.WatchActivity;

/**
 * 接受到活动弹幕后如何处理
 */
public class ActivityBarrageListener implements BarrageHandler {

    WatchActivity.ActivityMsgListener listener;
    /**
     * This handler is bound to the main looper when the object is built, so posted runnables run
     * on the main thread whatever thread delivers the barrage.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public ActivityBarrageListener(WatchActivity.ActivityMsgListener listener) {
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
        if (barrageMsg.getMsgType() == 341) {
            // The extension is cast without a check, so a type 341 message is expected to carry an
            // ActivityMsg.
            BarrageMsg.ActivityMsg activityMsg = (BarrageMsg.ActivityMsg) barrageMsg.getMsgExt();
            handler.post(new ActivityMsgRunnable(this, activityMsg));
        }
    }

    @Override
    public int[] getMessageTypes() {
        return new int[]{341};
    }
}
