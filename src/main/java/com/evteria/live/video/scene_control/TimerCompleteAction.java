/*
 * Runs when the ScenePresenter invite timer completes. It logs, cancels the timer, then dismisses
 * the PK invite dialog so an unanswered invite does not stay on screen.
 */
package com.evteria.live.video.scene_control;

import com.common.log.Logger;

import io.reactivex.functions.Action;

class TimerCompleteAction implements Action {
    final ScenePresenter presenter;

    TimerCompleteAction(ScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged("SincePresenter", "计时完成");
        presenter.cancelInviteTimer();
        presenter.dismissPkInviteDialog();
    }
}
