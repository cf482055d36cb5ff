/*
 * Turns the begin-live init response into a TicketCallback report and copies the response's
 * enableViewerMic value into the static RoomMicStatePresenter.micLinkState. Errors are logged and
 * reported as not ticketed and not successful.
 */
package com.mi.live.presentation.presenters;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.evteria.live.proto.Live2.BeginLiveInitRsp;
import com.evteria.live.video.presenter.RoomMicStatePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TicketObserver implements Observer{

    final TicketLivePresenter presenter;

    TicketObserver(TicketLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull Object o) {
        handleInitRsp((BeginLiveInitRsp) o);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(presenter.tag, e);
        if(null != presenter.callback){
            presenter.callback.onTicketLiveResult(false,false);
        }
    }

    @Override
    public void onComplete() {

    }

    public void handleInitRsp(@NonNull BeginLiveInitRsp o){
        // Without the ticket field the callback is not called at all, though micLinkState is still
        // updated.
        if(o.hasTicketLive() && null != presenter.callback)
            presenter.callback.onTicketLiveResult(o.getTicketLive(),true);
        RoomMicStatePresenter.micLinkState = o.getEnableViewerMic();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
