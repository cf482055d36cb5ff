/*
 * Emits an empty string for each long click that the predicate accepts. The listener is set when
 * the stream is subscribed, and it replaces any earlier long-click listener on the view.
 */
package com.common.utils.rx;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

final class ViewLongClickObservable implements ObservableOnSubscribe<String> {
    final View view;
    final Function<View, Boolean> predicate;

    ViewLongClickObservable(View view, Function<View, Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) {
        View.OnLongClickListener v = view -> {
            try {
                // When the predicate returns true, the long click is consumed even if the emitter
                // is disposed. The listener is never removed, so the isDisposed check is what
                // stops emissions after disposal.
                if (predicate.apply(view)) {
                    if (!e.isDisposed()) {
                        e.onNext("");
                    }
                    return true;
                }
            } catch (Exception ex) {
                // An exception from the predicate is printed, and the click falls through to
                // return false, so the view treats the long click as unhandled.
                ex.printStackTrace();
            }
            return false;
        };

        view.setOnLongClickListener(v);
    }
}
