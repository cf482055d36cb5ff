/*
 * Presenter base that holds a public reference to its RxView and a tag naming its runtime class.
 */
package com.evteria.live.lit.mvp.presenter;

import com.evteria.live.lit.mvp.view.RxView;

/**
 * simple mvp basic
 */
public class BasePresenter<V extends RxView> {
    public final String tag = defaultTag();

    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    protected String defaultTag() {
        return getClass().getSimpleName();
    }
}
