/*
 * When run, puts the held message into the view's msgQueue with true as the second argument; does
 * nothing while the view has no queue.
 */
package com.evteria.live.barrage.view;

import com.mi.live.data.push.model.BarrageMsg;

/**
 * 自己的进场消息延迟后再进队列播放。
 */
class DelayedBarrageTask implements Runnable {
    final SuperLevelUserBarrageAnimView view;
    final BarrageMsg msg;

    DelayedBarrageTask(SuperLevelUserBarrageAnimView view, BarrageMsg msg) {
        this.view = view;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (view.msgQueue != null) {
            view.msgQueue.enqueue(msg, true);
        }
    }
}
