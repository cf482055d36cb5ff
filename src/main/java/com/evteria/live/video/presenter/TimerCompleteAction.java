/*
 * An Rx completion action for the presenter's tick timer that logs and refreshes the control
 * view's time once more.
 */
package com.evteria.live.video.presenter;

import com.common.log.MyLog;

import io.reactivex.functions.Action;

class TimerCompleteAction implements Action {

    final ExtraVideoPresenter presenter;

    TimerCompleteAction (ExtraVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        MyLog.d(ExtraVideoPresenter.TAG, "onCompleted");
        // Updates the displayed time at completion just as a tick would.
        presenter.updateControlTime();
    }
}
