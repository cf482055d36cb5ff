package com.common.utils.rx;

import android.view.View;

import io.reactivex.ac;
import io.reactivex.ad;
import io.reactivex.d.h;

/**
 * Emits an empty string on each long click that the predicate accepts.
 */
final class ViewLongClickObservable implements ad<String> {
    final View view;
    final h<View, Boolean> predicate;

    ViewLongClickObservable(View view, h<View, Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void a(ac<String> e) {
        // Consumes the long click only when the predicate returns true; a predicate exception is
        // logged and treated as not consumed.
        View.OnLongClickListener v = view -> {
            try {
                if (predicate.apply(view)) {
                    if (!e.isDisposed()) {
                        e.a("");
                    }
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        };

        view.setOnLongClickListener(v);
    }
}
