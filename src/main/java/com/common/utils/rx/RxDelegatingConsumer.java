/*
 * A Consumer that passes every accepted value, unchanged, to a wrapped Consumer, and keeps a
 * reference to its RxUtils owner.
 */
package com.common.utils.rx;

import io.reactivex.functions.Consumer;

class RxDelegatingConsumer implements Consumer {
    final RxUtils owner;
    final Consumer delegate;

    RxDelegatingConsumer(RxUtils owner, Consumer delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object o) throws Exception {
        delegate.accept(o);
    }
}
