package com.evteria.live.lit.mvp.presenter;

import com.evteria.live.lit.mvp.view.RxView;

/**
 * Presenter whose streams end with its view's lifecycle (view.bindUntilEvent()).
 */
public class RxPresenter<V extends RxView> extends BasePresenter<V> {

    public RxPresenter(V view) {
        super(view);
    }
}
