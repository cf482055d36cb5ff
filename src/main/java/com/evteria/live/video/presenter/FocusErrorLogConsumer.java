/*
 * Error callback for the user lookup started in NotifyPermitPresenter.checkUserFocus. accept casts
 * the item to Throwable, and onError logs its text under NotifyPermitPresenter.TAG.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class FocusErrorLogConsumer implements Consumer {
    final NotifyPermitPresenter presenter;

    FocusErrorLogConsumer(NotifyPermitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable e) {
        Logger.logVerboseTagged(NotifyPermitPresenter.TAG, e.toString());
    }
}
