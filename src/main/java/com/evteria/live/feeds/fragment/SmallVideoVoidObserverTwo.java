/*
 * Serves as a second subscriber for SmallVideoWorksListFragment streams that does nothing with
 * their output: onNext casts each item to Void for an empty handler, and completion, errors and
 * subscription are ignored.
 */
package com.evteria.live.feeds.fragment;

class SmallVideoVoidObserverTwo implements io.reactivex.Observer<Object> {
    final SmallVideoWorksListFragment fragment;

    SmallVideoVoidObserverTwo(SmallVideoWorksListFragment fragment) {
        this.fragment = fragment;
    }

    public void onVoidResult(Void result) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object result) {
        onVoidResult((Void) result);
    }

    @Override
    public void onError(Throwable e) {

    }

}
