/*
 * An Rx consumer that accepts any value and takes no action on it.
 */
package com.mi.live.data.level;

import io.reactivex.functions.Consumer;

class NoopConsumer implements Consumer<Object> {
    final AccountInfo repository;

    NoopConsumer(AccountInfo repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object ignore) throws Exception {

    }
}
