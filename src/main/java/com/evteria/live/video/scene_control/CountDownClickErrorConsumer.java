/*
 * Error handler for the countdown click stream. It only logs the message, and because an RxJava
 * error ends that stream, later taps no longer open the cancel dialog.
 */
package com.evteria.live.video.scene_control;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class CountDownClickErrorConsumer implements Consumer<Throwable> {
    final SinceControlPresenter presenter;

    CountDownClickErrorConsumer(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onCountDownClickError(throwable);
    }

    public void onCountDownClickError(Throwable throwable) {
        Logger.logVerboseTagged("SinceControlPresenter", throwable.getMessage());
    }
}
