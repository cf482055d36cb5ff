package com.evteria.live.video.scene_control.request;

import io.reactivex.functions.Consumer;

/**
 * Swallows the final error after the retries, so it never reaches RxJava's global handler.
 */
final class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {

    }
}
