/*
 * Observer whose other events are handled by LoggingObserver. Its onNext ignores the emitted Long,
 * logs, and starts the activity's guideWindowPresenter, calling onStart again on every emission.
 */
package com.evteria.live.main;

import com.common.log.Logger;
import com.common.utils.rx.LoggingObserver;
import com.evteria.live.presenter.GuideWindowPresenter;

class PresenterStartObserver extends LoggingObserver {
    final LiveMainActivity activity;

    PresenterStartObserver(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object aLong) {
        startPresenter((Long) aLong);
    }

    public void startPresenter(Long aLong) {
        Logger.logVerboseTagged(GuideWindowPresenter.TAG, "start");
        activity.guideWindowPresenter.onStart();
    }
}
