package com.common.utils.rx;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Installs its click listener on the view as soon as it is built. setOnClickListener replaces any
 * listener the view already had.
 */
public class ViewClickObservable implements ObservableOnSubscribe<String> {
    final View view;
    ObservableEmitter<String> emitter;

    ViewClickObservable(View view) {
        this.view = view;
        this.view.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        // Each subscription overwrites the stored emitter, so clicks reach only the most recent
        // subscriber.
        emitter = e;
    }
}
