/*
 * Subscription hook for the ScenePresenter invite timer. It runs once when the timer is
 * subscribed, before any tick, and only logs without keeping the Disposable it receives.
 */
package com.evteria.live.video.scene_control;

import com.common.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class TimerStartConsumer implements Consumer<Disposable> {
    final ScenePresenter presenter;

    TimerStartConsumer(ScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        onTimerStart(disposable);
    }

    public void onTimerStart(Disposable disposable) throws Exception {
        Logger.logWarnTagged("SincePresenter", "开始计时");
    }
}
