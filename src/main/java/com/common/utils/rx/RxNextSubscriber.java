package com.common.utils.rx;

import io.reactivex.ah;
import io.reactivex.d.g;

/**
 * Forwards each item to the bound emitter.
 */
class RxNextSubscriber implements g {
    final RxUtils owner;
    final ah emitter;

    RxNextSubscriber(RxUtils owner, ah emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object value) throws Exception {
        emitter.onNext(value);
    }
}
