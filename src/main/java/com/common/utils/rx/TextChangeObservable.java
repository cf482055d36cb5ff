/*
 * Turns a TextView's text changes into a stream. Each subscription adds its own TextChangeWatcher,
 * which emits the changed text, and removes that watcher when the subscription is cancelled.
 */
package com.common.utils.rx;

import android.widget.TextView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public final class TextChangeObservable implements ObservableOnSubscribe<CharSequence> {
    final TextView textView;

    public TextChangeObservable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void subscribe(ObservableEmitter<CharSequence> e) throws Exception {
        // The watcher gets this subscription's emitter, so each subscriber has its own listener.
        final TextChangeWatcher watcher = new TextChangeWatcher(this, e);
        textView.addTextChangedListener(watcher);
        // Without this cancellable, the watcher would stay on the TextView after disposal and keep
        // the emitter reachable.
        e.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                textView.removeTextChangedListener(watcher);
            }
        });

        // The current text is emitted at once, after the listener is added, so a subscriber gets
        // the starting value before any edit.
        e.onNext(textView.getText());
    }
}
