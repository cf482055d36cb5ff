/*
 * Error handler for render notification: logs the throwable under the RoomMessagePresenter tag,
 * then retries through notifyRenderDelayed(200L), the same call RenderRetryAction makes on
 * completion.
 */
package com.mi.live.data.push.render;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RenderRetryConsumer implements Consumer {
    final RoomMessagePresenter presenter;

    RenderRetryConsumer(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onNotifyError((Throwable) o);
    }

    public void onNotifyError(Throwable throwable) throws Exception {
        Logger.logErrorTagged("RoomMessagePresenter", "notifyRender:" + throwable);
        presenter.notifyRenderDelayed(200L);
    }
}
