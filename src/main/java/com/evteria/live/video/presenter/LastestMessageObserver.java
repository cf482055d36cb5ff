/*
 * Relays the latest-message response to a LastestMessagePresenter.Callback: a zero ret delivers
 * the replay message list, any other ret delivers an error built from the response's error text,
 * and stream errors are passed on unchanged.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.proto.LiveMessage.LastestMessageResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LastestMessageObserver implements Observer {
    final LastestMessagePresenter presenter;
    final LastestMessagePresenter.Callback callback;

    LastestMessageObserver(LastestMessagePresenter presenter, LastestMessagePresenter.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        // Assumes every emitted item is a LastestMessageResponse; anything else would throw
        // ClassCastException.
        handleResponse((LastestMessageResponse) o);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    public void handleResponse(LastestMessageResponse response) {
        // Zero ret is treated as success; every non-zero value becomes an error.
        if (response.ret == 0) {
            callback.onMessages(response.getReplayMessageList());
        } else {
            callback.onError(new Throwable(response.error_msg));
        }
    }

}
