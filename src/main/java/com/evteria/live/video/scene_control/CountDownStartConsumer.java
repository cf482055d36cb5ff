/*
 * Attached through doOnSubscribe, so it runs once when the countdown subscription starts, before
 * any tick. It only logs and does not keep the Disposable, which the presenter stores itself.
 */
package com.evteria.live.video.scene_control;

import com.common.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CountDownStartConsumer implements Consumer<Disposable> {
    final SinceControlPresenter presenter;

    CountDownStartConsumer(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        onCountDownStart(disposable);
    }

    public void onCountDownStart(Disposable disposable) throws Exception {
        Logger.logWarnTagged("SinceControlPresenter", "开始计时");
    }
}
