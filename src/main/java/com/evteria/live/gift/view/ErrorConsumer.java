/*
 * RxJava consumer that casts each received error to Throwable and prints its stack trace; nothing
 * in mallView is changed.
 */
package com.evteria.live.gift.view;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final GiftMallView mallView;

    ErrorConsumer(GiftMallView mallView) {
        this.mallView = mallView;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        printError((Throwable) throwable);
    }

    public void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
