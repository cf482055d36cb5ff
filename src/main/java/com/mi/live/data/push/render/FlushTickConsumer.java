/*
 * Calls the presenter's flushRenderQueue on every value received and ignores the value itself;
 * anything but a Long makes the cast throw.
 */
package com.mi.live.data.push.render;

import io.reactivex.functions.Consumer;

class FlushTickConsumer implements Consumer {
    final RoomMessagePresenter presenter;

    FlushTickConsumer(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onFlush((Long) o);
    }

    public void onFlush(Long number) {
        presenter.flushRenderQueue();
    }
}
