/*
 * Barrage handler for message type 347. It casts each such message's extension to a widget
 * extension and posts a WidgetMessageTask to the main looper, so the listener runs on the main
 * thread with this processor's widget type. Its lifecycle callbacks do nothing.
 */
package com.evteria.live.video.presenter;

import android.os.Handler;
import android.os.Looper;

import com.mi.live.data.push.BarrageHandler;
import com.mi.live.data.push.model.BarrageMsg;
import com.mi.live.data.room.model.RoomBaseDataModel;

public class WidgetMessageProcessor implements BarrageHandler {

    WidgetListener listener;
    int widgetType;
    /**
     * Bound to the main looper whatever thread builds the processor.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public WidgetMessageProcessor(WidgetListener listener, int widgetType) {
        this.listener = listener;
        this.widgetType = widgetType;
    }

    @Override
    public void onBarrageMessage(BarrageMsg barrageMsg, RoomBaseDataModel roomBaseDataModel) {
        // Other types are dropped silently. The cast expects a 347 message to carry a
        // NewWidgetMsgExt and throws otherwise.
        if (barrageMsg.getMsgType() == 347) {
            BarrageMsg.NewWidgetMsgExt msg = (BarrageMsg.NewWidgetMsgExt) barrageMsg.getMsgExt();
            // The sent time is read later, when the task runs, from the same BarrageMsg.
            WidgetMessageTask widgetMessageTask = new WidgetMessageTask(this, msg, barrageMsg);
            mainHandler.post(widgetMessageTask);
        }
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
        return new int[]{347};
    }
}
