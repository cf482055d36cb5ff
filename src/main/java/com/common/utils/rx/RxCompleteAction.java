package com.common.utils.rx;

import io.reactivex.ah;
import io.reactivex.d.a_2;

/**
 * Completes the bound emitter when the source completes.
 */
class RxCompleteAction implements a_2 {
    final RxUtils owner;
    final ah emitter;

    RxCompleteAction(RxUtils owner, ah emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void a() throws Exception {
        emitter.onComplete();
    }
}
