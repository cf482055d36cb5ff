/*
 * Error side of DetailBottomPresenter.praiseVideo. It logs the throwable and, if the presenter
 * still has a view, reports the failed action through onPraiseFailed with the requested flag: true
 * for like, false for unlike.
 */
package com.evteria.live.videodetail.player;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class PraiseErrorConsumer implements Consumer {

    final DetailBottomPresenter presenter;
    final boolean praise;

    PraiseErrorConsumer(DetailBottomPresenter presenter, boolean praise) {
        this.presenter = presenter;
        this.praise = praise;
    }

    @Override
    public void accept(Object o) throws Exception {
        handlePraiseError((Throwable) o);
    }

    public void handlePraiseError(Throwable throwable) {
        Logger.logErrorTagged("DetailBottomPresenter", "praiseVideo failed, exception=" + throwable);
        if (presenter.view != null) {
            presenter.view.onPraiseFailed(praise);
        }
    }
}
