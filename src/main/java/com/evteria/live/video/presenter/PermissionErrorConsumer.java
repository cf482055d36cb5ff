/*
 * Error callback for NotifyPermitPresenter.checkPermitState. accept casts the item to Throwable
 * and onError passes it to Logger.logMiLiveThrowable, so a failed check is only logged.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class PermissionErrorConsumer implements Consumer {
    final NotifyPermitPresenter presenter;

    PermissionErrorConsumer(NotifyPermitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable e) throws Exception {
        Logger.logMiLiveThrowable(e);
    }
}
