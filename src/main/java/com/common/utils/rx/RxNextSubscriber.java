package com.common.utils.rx;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

/**
 * Forwards each item to the bound emitter.
 */
class RxNextSubscriber implements Consumer {
    final RxUtils owner;
    final Observer emitter;

    RxNextSubscriber(RxUtils owner, Observer emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) throws Exception {
        emitter.onNext(value);
    }
}
