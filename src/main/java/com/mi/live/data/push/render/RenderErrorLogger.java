/*
 * Error handler for the render queue: logs the throwable under the RoomMessagePresenter tag and
 * then still calls flushRenderQueue, so a failure triggers the same flush as success.
 */
package com.mi.live.data.push.render;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RenderErrorLogger implements Consumer {
    final RoomMessagePresenter presenter;

    RenderErrorLogger(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onRenderError((Throwable) o);
    }

    public void onRenderError(Throwable throwable) throws Exception {
        Logger.logErrorTagged("RoomMessagePresenter", "enterRenderQueue:" + throwable);
        presenter.flushRenderQueue();
    }
}
