/*
 * Receives the Boolean results of ChannelHintPresenter's popup request and forwards them to the
 * static ChannelHintView.listener. True calls onDismissed and false calls onJumped. If no listener
 * is set, nothing happens. Errors and the Disposable are ignored, because the presenter always
 * emits false before it signals an error.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.evteria.live.main.view.ChannelHintView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PopupResultObserver implements Observer {
    final  ChannelHintPresenter presenter;

    PopupResultObserver(ChannelHintPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Left empty because every error path in the presenter has already delivered false through
     * onNext.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
        Logger.logWarnTagged("ChannelHintPresenter", "GetPopupListRsp completed");
    }

    @Override
    public void onSubscribe(Disposable d) {
    }


    @Override
    public void onNext(Object o) {
        // The raw Observer receives Object, and the presenter only emits Boolean values, so this
        // cast holds for that stream.
        Boolean found = (Boolean) o;
        handleResult(found);
    }
    
    public void handleResult(Boolean found) {
        // Unboxing found requires a non-null value, and the presenter never emits null.
        if(found && ChannelHintView.listener != null) {
            ChannelHintView.listener.onDismissed();
        } else if(!found && ChannelHintView.listener != null){
            ChannelHintView.listener.onJumped();
        }
    }
}
