package com.common.utils.rx;

import android.view.View;

import io.reactivex.ac;
import io.reactivex.ad;

public class ViewClickObservable implements ad<String> {
    final View view;
    ac<String> emitter;

    /**
     * The click listener is installed at construction, before any subscriber has set the emitter.
     */
    ViewClickObservable(View view) {
        this.view = view;
        this.view.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void a(ac<String> e) throws Exception {
        emitter = e;
    }
}
