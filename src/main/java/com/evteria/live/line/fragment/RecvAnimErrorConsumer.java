/*
 * Handles errors for an RxJava stream tied to a LiveLineRecvAnimFragment; accept discards every
 * Throwable it receives, so errors are neither logged nor rethrown.
 */
package com.evteria.live.line.fragment;

import io.reactivex.functions.Consumer;

class RecvAnimErrorConsumer implements Consumer<Throwable> {
    final LiveLineRecvAnimFragment fragment;

    RecvAnimErrorConsumer(LiveLineRecvAnimFragment fragment) {
        this.fragment = fragment;
    }

    // 错误直接忽略
    @Override
    public void accept(Throwable e) throws Exception {

    }


}
