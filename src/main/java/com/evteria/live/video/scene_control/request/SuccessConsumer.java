package com.evteria.live.video.scene_control.request;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value, so runWithRetry callers get no result.
 */
final class SuccessConsumer implements Consumer<Boolean> {

    @Override
    public void accept(Boolean ok) {

    }
}
