/*
 * An Action that calls onComplete on the stored Observer when run, passing one stream's completion
 * on to another observer.
 */
package com.common.utils.rx;

import io.reactivex.Observer;
import io.reactivex.functions.Action;

class RxCompleteAction implements Action {
    final RxUtils owner;
    final Observer emitter;

    RxCompleteAction(RxUtils owner, Observer emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        emitter.onComplete();
    }
}
