/*
 * Receives a rendered message list, ignores its contents and calls flushRenderQueue on the
 * presenter; a value that is not an ArrayList makes the cast throw.
 */
package com.mi.live.data.push.render;

import com.mi.live.data.push.model.BarrageMsg;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class RenderListConsumer implements Consumer {
    final RoomMessagePresenter presenter;

    RenderListConsumer(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        onListRendered((ArrayList<BarrageMsg>) o);
    }

    public void onListRendered(ArrayList<BarrageMsg> list) throws Exception {
        presenter.flushRenderQueue();
    }
}
