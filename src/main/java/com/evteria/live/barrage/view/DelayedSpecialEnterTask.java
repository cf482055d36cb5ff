/*
 * When run, puts the held message into the view's barrageAnimQueue with true as the second
 * argument; does nothing while that queue is null.
 */
package com.evteria.live.barrage.view;

import com.mi.live.data.push.model.BarrageMsg;

/**
 * 自己的特殊进场消息延迟后再进队列播放。
 */
class DelayedSpecialEnterTask implements Runnable {
    final SpecialLevelAnimPlayView view;
    final BarrageMsg msg;

    DelayedSpecialEnterTask(SpecialLevelAnimPlayView view, BarrageMsg msg) {
        this.view = view;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (view.barrageAnimQueue != null) {
            view.barrageAnimQueue.enqueue(msg, true);
        }
    }
}
