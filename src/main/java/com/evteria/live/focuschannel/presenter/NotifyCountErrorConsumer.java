/*
 * Error handler for the notification-count request; the Throwable is only logged under the
 * presenter's tag, and the activity's count stays as it was.
 */
package com.evteria.live.focuschannel.presenter;

import com.common.log.Logger;

class NotifyCountErrorConsumer implements io.reactivex.functions.Consumer {
    final FocusFeedPresenter presenter;

    NotifyCountErrorConsumer(FocusFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.onNotifyCountFailed((Throwable) o);
    }

    public void onNotifyCountFailed(Throwable throwable) {
        Logger.logVerboseTagged(FocusFeedPresenter.TAG, "getLiveNotifyMsgCount failed=" + throwable);
    }
}
