/*
 * When run, passes one activity message's msg and model fields to the owner's listener. The
 * listener is read from the owner at run time, not when the runnable is created.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.push.model.BarrageMsg;

class ActivityMsgRunnable implements Runnable {
    final ActivityBarrageListener owner;
    final BarrageMsg.ActivityMsg message;

    ActivityMsgRunnable(ActivityBarrageListener owner, BarrageMsg.ActivityMsg message) {
        this.owner = owner;
        this.message = message;
    }

    public void run() {
        this.owner.listener.onActivityMessage(this.message.msg, this.message.model);
    }
}
