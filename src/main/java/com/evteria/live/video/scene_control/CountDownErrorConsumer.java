/*
 * Runs if the countdown stream errors. It resets the shared state to IDLE but, unlike the
 * completion action, leaves the countdown text and view untouched.
 */
package com.evteria.live.video.scene_control;

import io.reactivex.functions.Consumer;

class CountDownErrorConsumer implements Consumer<Throwable> {
    final SinceControlPresenter presenter;

    CountDownErrorConsumer(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onCountDownError(throwable);
    }

    public void onCountDownError(Throwable throwable) throws Exception {
        SinceStateManager.setState(SinceState.IDLE);
    }
}
