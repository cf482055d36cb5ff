/*
 * Receives an RxJava stream for the share button view and hands each item, as a String, to
 * handleResult; completion, errors and subscription are ignored.
 */
package com.evteria.live.video.view;

class EndLiveShareSubscriber implements io.reactivex.Observer {
    final EndLiveShareButtonView buttonView;

    EndLiveShareSubscriber(EndLiveShareButtonView buttonView) {
        this.buttonView = buttonView;
    }

    @Override
    public void onNext(Object value) {
        // The cast fails with a ClassCastException if an item is not a String.
        handleResult((String) value);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    public void handleResult(String bigPic) {
    }
}
