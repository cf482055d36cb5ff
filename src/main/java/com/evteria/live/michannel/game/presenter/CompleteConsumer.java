/*
 * RxJava completion action for a GameSublistPresenter load: it logs "onCompleted" at warning level
 * and hides the view's loading indicator.
 */
package com.evteria.live.michannel.game.presenter;

import com.common.log.Logger;

class CompleteConsumer implements io.reactivex.functions.Action {
    final GameSublistPresenter presenter;

    CompleteConsumer(GameSublistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged(GameSublistPresenter.TAG, "onCompleted");
        // This runs on the main thread because loadData observes on it.
        presenter.view.hideLoading();
    }
}
