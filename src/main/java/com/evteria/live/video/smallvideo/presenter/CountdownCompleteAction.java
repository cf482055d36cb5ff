/*
 * Completion callback for the deleted-video countdown stream; it only logs a warning under the
 * presenter's tag and changes no state.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Action;

class CountdownCompleteAction implements Action {

    final SmallVideoDeletedPresenter presenter;

    CountdownCompleteAction(SmallVideoDeletedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged("SmallVideoDeletedPresenter", "计时完成");
    }

}
