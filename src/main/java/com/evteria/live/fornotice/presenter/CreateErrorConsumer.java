/*
 * Error callback for CreatePresenter.createFornotice: hides the loading indicator for any failure,
 * including nonzero codes already reported by a toast or log.
 */
package com.evteria.live.fornotice.presenter;

import io.reactivex.functions.Consumer;

class CreateErrorConsumer implements Consumer {
    final CreatePresenter mPresenter;

    CreateErrorConsumer(CreatePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        handleCreateError((Throwable) object);
    }


    public void handleCreateError(Throwable throwable) throws Exception {
        mPresenter.mFragment.hideLoading();
    }
}
