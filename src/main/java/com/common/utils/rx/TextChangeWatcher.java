package com.common.utils.rx;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.ObservableEmitter;

/**
 * Forwards each text change to the emitter until it is disposed.
 */
class TextChangeWatcher implements TextWatcher {
    final TextChangeObservable owner;
    final ObservableEmitter emitter;

    TextChangeWatcher(TextChangeObservable owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skipping disposed emitters prevents emitting after unsubscription; the listener itself
        // is removed from the view when the emitter is cancelled.
        if (!emitter.isDisposed()) {
            emitter.onNext(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
