/*
 * Subscribes to a stream for SmallVideoWorksListFragment and acts on none of its output: onNext
 * casts each item to Void for an empty handler, and every other callback is empty.
 */
package com.evteria.live.feeds.fragment;

class SmallVideoVoidObserver implements io.reactivex.Observer<Object> {
    final SmallVideoWorksListFragment fragment;

    SmallVideoVoidObserver(SmallVideoWorksListFragment fragment) {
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
