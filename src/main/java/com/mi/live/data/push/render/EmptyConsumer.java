/*
 * Consumer that discards every value it receives; the presenter it holds is not used.
 */
package com.mi.live.data.push.render;

import io.reactivex.functions.Consumer;

class EmptyConsumer implements Consumer<Object> {

    final RoomMessagePresenter presenter;

    EmptyConsumer(RoomMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {

    }
}
