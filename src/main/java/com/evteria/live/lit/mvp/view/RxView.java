package com.evteria.live.lit.mvp.view;

import io.reactivex.ag;

/**
 * Views provide a transformer that ends streams with the view's lifecycle.
 */
public interface RxView {

    <T> ag<T, T> bindUntilEvent();
}
