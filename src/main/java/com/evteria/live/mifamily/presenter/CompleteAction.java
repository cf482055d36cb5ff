/*
 * Completion callback for the presenter's data subscription: logs a warning under the presenter's
 * tag, then hides the view's loading indicator.
 */
package com.evteria.live.mifamily.presenter;

import com.common.log.Logger;

class CompleteAction implements io.reactivex.functions.Action {
    final MiFamilyPresenter presenter;

    CompleteAction(MiFamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        Logger.logWarnTagged(MiFamilyPresenter.TAG, "onCompleted");
        presenter.view.hideLoading();
    }
}
