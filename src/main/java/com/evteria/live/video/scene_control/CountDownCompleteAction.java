/*
 * Runs when the invite countdown finishes without being disposed. It logs, returns the shared
 * state to IDLE and clears the countdown text, but leaves the view's visibility as it is.
 */
package com.evteria.live.video.scene_control;

import com.common.log.Logger;

import io.reactivex.functions.Action;

class CountDownCompleteAction implements Action {
    final SinceControlPresenter presenter;

    CountDownCompleteAction(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged("SinceControlPresenter", "计时完成");
        SinceStateManager.setState(SinceState.IDLE);
        presenter.countDownView.setText("");
    }
}
