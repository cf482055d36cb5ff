/*
 * Presenter contract whose four callbacks are bound through lifecycle annotations to the owner's
 * create, resume, pause and destroy events, so an implementation registered as an observer
 * receives them without manual calls.
 */
package com.evteria.live.tianteam.detail.wrapper.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public interface ILifecyclePresenter<T> extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

}
