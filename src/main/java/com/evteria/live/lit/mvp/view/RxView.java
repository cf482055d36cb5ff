/*
 * Contract for views that supply a transformer tying Observables to their lifecycle.
 */
package com.evteria.live.lit.mvp.view;

import io.reactivex.ObservableTransformer;

public interface RxView {

    <T> ObservableTransformer<T, T> bindUntilEvent();
}
