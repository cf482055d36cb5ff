/*
 * Observer for the read-receipt call in SingleChatMessageLogicPresenter. Every method body is
 * empty. The source only completes, so onComplete is the usual call, and a failure reaches
 * onError, which ignores it. onNext would cast its value to Boolean.
 */
package com.evteria.live.communication.chat.common.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SingleReadObserver implements Observer {
    final SingleChatMessageLogicPresenter presenter;

    SingleReadObserver(SingleChatMessageLogicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object object){
        this.onReadResult((Boolean) object);
    }

    @Override
    public void onError(Throwable e) {
    }

    public void onReadResult(Boolean aBoolean) {
    }

    @Override
    public void onComplete() {
    }
}
