/*
 * Feeds each MultiMediaItemModel emitted by an RxJava stream into JsBridgeImpl.addMultiMediaItem
 * for its bridge, logging each step. Errors and completion are only logged, so no callback reaches
 * the page from this class.
 */
package com.evteria.live.view.webview.jsbridge;

import com.common.log.Logger;
import com.evteria.live.feeds.model.MultiMediaItemModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class JsBridgeMediaItemObserver implements Observer {

    final JsBridgeImpl bridge;

    JsBridgeMediaItemObserver(JsBridgeImpl bridge) {
        this.bridge = bridge;
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Object value) {
        // The raw Observer type means each value is cast here, and a value that is not a
        // MultiMediaItemModel throws ClassCastException.
        this.addMultiMediaItem((MultiMediaItemModel) value);
    }

    public void onError(Throwable e) {
        Logger.logInfoTagged("JsBridgeImpl", "addMultiMediaItem onError " + e.getMessage());
    }

    public void addMultiMediaItem(MultiMediaItemModel item) {
        Logger.logInfoTagged("JsBridgeImpl", "addMultiMediaItem onNext ");
        JsBridgeImpl.addMultiMediaItem(this.bridge, item);
    }

    public void onComplete() {
        Logger.logInfoTagged("JsBridgeImpl", "addMultiMediaItem onCompleted ");
    }
}
