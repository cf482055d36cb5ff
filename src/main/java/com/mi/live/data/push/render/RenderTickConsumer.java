package com.mi.live.data.push.render;

import io.reactivex.d.g;

/**
 * Each interval tick triggers the presenter's periodic render.
 */
class RenderTickConsumer implements g {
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
