/*
 * Consumer whose accept ignores every item, so a stream can be subscribed without reacting to its
 * values.
 */
package com.evteria.live.video.smallvideo.presenter;

import io.reactivex.functions.Consumer;

class NoOpConsumer implements Consumer<Object> {

    final VideoInputPresenter presenter;

    NoOpConsumer(VideoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {

    }

}
