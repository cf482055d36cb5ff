/*
 * Shows the task completions that GetTaskHelper has merged. It runs from GetTaskHelper's
 * main-looper handler two seconds after the last merged push. It opens FloatSignActivity with a
 * copy wrapper of pendingTask: from the live activity instance when there is one, otherwise from
 * the app. After that it clears pendingTask. While GiftSendView.isShowing is set it returns early
 * and keeps pendingTask, which then waits until a later push schedules this runnable again.
 */
package com.evteria.live.incentive.data;

import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.view.GiftSendView;
import com.evteria.live.incentive.activity.FloatSignActivity;
import com.evteria.live.video.BaseLiveActivity;

import org.greenrobot.eventbus.EventBus;

class FlushTaskRunnable implements Runnable {

    final GetTaskHelper presenter;

    FlushTaskRunnable(GetTaskHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (GiftSendView.isShowing) {
            return;
        }
        // The live-activity path also posts a TripleObjectEvent(5) before the activity starts; the
        // app path posts nothing.
        if (presenter.pendingTask != null) {
            if (BaseLiveActivity.getInstance() != null) {
                EventBus.getDefault().post(new EventClass.TripleObjectEvent(5));
                FloatSignActivity.startWithTask(BaseLiveActivity.getInstance(),
                        new BarrageMsg.CompleteTask(presenter.pendingTask));
            } else {
                FloatSignActivity.startFromApp(new BarrageMsg.CompleteTask(presenter.pendingTask));
            }
        }
        // Cleared whether or not anything was shown, so the next push in onEvent starts a new
        // merge instead of adding to a task already displayed.
        presenter.pendingTask = null;

    }
}
