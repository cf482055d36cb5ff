/*
 * Error handler for the music panel's one-second ticker; it logs the throwable at warn level under
 * the panel's tag. Once an RxJava stream has signalled an error, it emits no more ticks.
 */
package com.evteria.live.editor.recorder.view;

import com.common.log.MyLog;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    final MusicSelectPanel owner;

    ErrorConsumer(MusicSelectPanel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }

    public void onError(Throwable e) {
        MyLog.w(owner.tag, "call throwable=" + e);
    }
}
