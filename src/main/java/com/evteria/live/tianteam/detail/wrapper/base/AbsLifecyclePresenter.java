package com.evteria.live.tianteam.detail.wrapper.base;

import android.content.Context;

/**
 * Base of the detail-page modules: keeps the page's context, receives the page's lifecycle events
 * (all empty here) and the data the page binds. Subclasses override what they need.
 */
public abstract class AbsLifecyclePresenter<T> implements ILifecyclePresenter<T> {

    public Context context;

    public AbsLifecyclePresenter(Context context) {
        this.context = context;
    }

    /**
     * Shows the data of the page; called again with each new load.
     */
    public void bindData(T data) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
