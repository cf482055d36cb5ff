/*
 * Error handler for the clear-notification-count request: the Throwable from the presenter's Rx
 * chain is cast and only logged under the presenter's tag, with no retry and nothing shown to the
 * user.
 */
package com.evteria.live.focuschannel.presenter;

import com.common.log.Logger;

class ClearNotifyErrorConsumer implements io.reactivex.functions.Consumer {
    final FocusFeedPresenter presenter;

    ClearNotifyErrorConsumer(FocusFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.onClearFailed((Throwable) o);
    }

    public void onClearFailed(Throwable throwable) {
        Logger.logVerboseTagged(FocusFeedPresenter.TAG, "clearLiveNotifyMsgCount failed=" + throwable);
    }
}
