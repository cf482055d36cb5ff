package com.common.utils.rx;

import io.reactivex.d.g;

/**
 * Passes every item straight to the wrapped consumer.
 */
class RxDelegatingConsumer implements g {
    final RxUtils owner;
    final g delegate;

    RxDelegatingConsumer(RxUtils owner, g delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object o) throws Exception {
        delegate.accept(o);
    }
}
