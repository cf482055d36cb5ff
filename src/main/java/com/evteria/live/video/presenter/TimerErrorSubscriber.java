/*
 * An Rx error consumer for the presenter's tick timer that casts the error to Throwable and only
 * logs it. It does not restart the timer or touch the control view.
 */
package com.evteria.live.video.presenter;

import com.common.log.MyLog;

import io.reactivex.functions.Consumer;

class TimerErrorSubscriber implements Consumer {

    final ExtraVideoPresenter presenter;

    TimerErrorSubscriber (ExtraVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The raw Consumer passes an Object, and the cast relies on Rx delivering only Throwables
        // to the error consumer.
        onTimerError((Throwable)obj);
    }

    public void onTimerError(Throwable e) throws Exception{
        MyLog.d(ExtraVideoPresenter.TAG, "onError " + e);
    }
}
