/*
 * Handles a tap on the countdown view, already throttled by the presenter, by opening the
 * cancel-invite dialog; the emitted string is ignored.
 */
package com.evteria.live.video.scene_control;

import io.reactivex.functions.Consumer;

class CountDownClickConsumer implements Consumer<String> {
    final SinceControlPresenter presenter;

    CountDownClickConsumer(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(String s) throws Exception {
        onCountDownClicked(s);
    }

    public void onCountDownClicked(String s) {
        presenter.showCancelInviteDialog();
    }
}
