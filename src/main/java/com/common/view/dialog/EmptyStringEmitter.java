/*
 * Emits one empty string and completes; the value only triggers ShowDialogConsumer, which does not
 * use it.
 */
package com.common.view.dialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class EmptyStringEmitter implements ObservableOnSubscribe<String> {
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        emitter.onNext("");
        emitter.onComplete();
    }
}
