/*
 * Hands the view's current message back to its host through addBarrage, clearing currentMsg first,
 * so running the task twice hands the message back at most once.
 */
package com.evteria.live.barrage.view;

import com.mi.live.data.push.model.BarrageMsg;

/**
 * 动画播完（或被重置）后把当前消息交回父view，队列接着播下一条。
 */
class ResetViewTask implements Runnable {
    final Vip6EnterLiveAnimView view;

    ResetViewTask(Vip6EnterLiveAnimView view) {
        this.view = view;
    }

    @Override
    public void run() {
        BarrageMsg msg = view.currentMsg;
        view.currentMsg = null;
        if (msg != null && view.callback != null) {
            view.callback.addBarrage(msg);
        }
    }
}
