/*
 * Completion handler for the notice load: logs, then tells the view the load is finished.
 */
package com.evteria.live.minotice.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Action;

class NoticeCompleteAction implements Action {
    final NoticePresenter presenter;

    NoticeCompleteAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged(NoticePresenter.TAG, "onCompleted");
        presenter.view.onLoadFinished();
    }
}
