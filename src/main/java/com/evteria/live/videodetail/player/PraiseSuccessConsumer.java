/*
 * Result side of DetailBottomPresenter.praiseVideo. A true result sets the view's praised state to
 * the requested flag, and a false result calls onPraiseFailed as an error would. For example,
 * praise false with result true gives setPraised(false).
 */
package com.evteria.live.videodetail.player;

import io.reactivex.functions.Consumer;

class PraiseSuccessConsumer implements Consumer {

    final DetailBottomPresenter presenter;
    final boolean praise;

    PraiseSuccessConsumer(DetailBottomPresenter presenter, boolean praise) {
        this.presenter = presenter;
        this.praise = praise;
    }

    @Override
    public void accept(Object o) throws Exception {
        handlePraiseResult((Boolean) o);
    }

    public void handlePraiseResult(Boolean result) {
        if (presenter.view != null) {
            if (result) {
                presenter.view.setPraised(praise);
            } else {
                presenter.view.onPraiseFailed(praise);
            }
        }
    }
}
