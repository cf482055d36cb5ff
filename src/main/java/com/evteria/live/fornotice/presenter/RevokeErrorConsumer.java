/*
 * Error callback for BaseListPresenter.revokeFornotice: hides the loading shown at the start of
 * the revoke and leaves the item and view unchanged.
 */
package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Consumer;

class RevokeErrorConsumer implements Consumer {
    final BaseListPresenter mPresenter;

    RevokeErrorConsumer(BaseListPresenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void accept(Object object) throws Exception {
        handleRevokeError((Throwable) object);
    }


    public void handleRevokeError(Throwable throwable) throws Exception {
        mPresenter.mFragment.hideLoading();
    }
}
