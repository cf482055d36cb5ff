/*
 * Emits each presenter lifecycle step into a BehaviorSubject. Rx streams composed with a
 * transformer from bindUntilEvent then end when the chosen event is emitted. CREATE is emitted in
 * the constructor, before any subclass field is set. Overrides of the callbacks must call super,
 * or their event is never emitted and streams bound to it never end.
 */
package com.common.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle3.RxLifecycle;

import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Presenter base: forwards each lifecycle callback to a subject, so that streams composed with
 * bindUntilEvent end on the matching event.
 */
public abstract class BasePresenter implements PresenterLifecycle {
    public final String tag = getClass().getSimpleName();
    /**
     * Keeps the latest event for each new subscriber; events emitted before a stream subscribes
     * are not seen again.
     */
    protected final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    public BasePresenter() {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent2(@NonNull PresenterEvent event) {
        return bindUntilEvent(event);
    }

    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent() {
        // With no event named, streams end on DESTROY, emitted by onDestroy or destroy.
        return bindUntilEvent(PresenterEvent.DESTROY);
    }

    @CallSuper
    @Override
    public void onStart() {
        lifecycleSubject.onNext(PresenterEvent.START);
    }

    @CallSuper
    @Override
    public void onResume() {
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onPause() {
        lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(PresenterEvent.STOP);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    /**
     * Ends this presenter's work: the same as onDestroy, for owners that destroy it themselves.
     */
    @CallSuper
    public void destroy() {
        // Calling both destroy and onDestroy emits DESTROY twice.
        onDestroy();
    }
}
