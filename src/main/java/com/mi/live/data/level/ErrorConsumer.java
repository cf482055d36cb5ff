/*
 * An Rx error consumer: accept casts each value to Throwable and hands it to handleError.
 */
package com.mi.live.data.level;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {

    final AccountInfo repository;

    ErrorConsumer(AccountInfo repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object var1) throws Exception {
        this.handleError((Throwable) var1);
    }

    public void handleError(Throwable throwable) throws Exception {

    }
}
