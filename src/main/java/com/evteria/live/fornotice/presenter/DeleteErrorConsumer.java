/*
 * Error callback for BaseListPresenter.deleteFornotice: logs the throwable and leaves the list and
 * view unchanged; deletes show no loading to hide.
 */
package com.evteria.live.fornotice.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class DeleteErrorConsumer implements Consumer {
    final BaseListPresenter mPresenter;

    DeleteErrorConsumer(BaseListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        handleDeleteError((Throwable) object);
    }


    public void handleDeleteError(Throwable throwable) {
        Logger.logMiLiveThrowable(throwable);
    }
}
