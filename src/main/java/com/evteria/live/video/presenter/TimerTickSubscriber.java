/*
 * An Rx tick consumer for the presenter's one-second interval that ignores the tick count and
 * refreshes the control view's time display from the player's current position.
 */
package com.evteria.live.video.presenter;

import com.common.log.MyLog;

import io.reactivex.functions.Consumer;

class TimerTickSubscriber implements Consumer {

    final ExtraVideoPresenter presenter;

    TimerTickSubscriber(ExtraVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast matches the Long values emitted by Observable.interval. The count itself is
        // unused.
        onTimerTick((Long)obj);
    }

    public void onTimerTick(Long aLong) throws Exception {
        MyLog.d(ExtraVideoPresenter.TAG, "mTimerSubscription onNext updateControlTime");
        // Does nothing unless the presenter still has both its player and control view.
        presenter.updateControlTime();
    }
}
