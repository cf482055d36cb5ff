/*
 * Forwards each emitted Long to the presenter's onRenderTick and ignores the value itself; other
 * value types make the cast throw.
 */
package com.mi.live.data.push.render;

import io.reactivex.functions.Consumer;

class RenderTickConsumer implements Consumer {
    final RoomMessagePresenter presenter;

    RenderTickConsumer(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long number) {
        presenter.onRenderTick();
    }
}
