/*
 * Error handler for the ScenePresenter invite timer; it takes no action, so an error ends the
 * timer without the dialog dismissal that completion performs.
 */
package com.evteria.live.video.scene_control;

import io.reactivex.functions.Consumer;

class TimerErrorConsumer implements Consumer<Throwable> {
    final ScenePresenter presenter;

    TimerErrorConsumer(ScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onTimerError(throwable);
    }

    public void onTimerError(Throwable throwable) throws Exception {


    }
}
