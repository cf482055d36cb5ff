package com.evteria.live.video.fragment;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.evteria.live.proto.Live2.BeginLiveInitRsp;
import com.evteria.live.video.presenter.RoomMicStatePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class BeginLiveObserver implements Observer {
    final PrepareLiveFragment fragment;

    BeginLiveObserver(PrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    public void onSubscribe(@NonNull Disposable d) {
    }

    public void onNext(@NonNull Object object) {
        handleInitResponse((BeginLiveInitRsp) object);
    }

    /**
     * On failure the stream is treated as not a ticket live, and ticketLiveLoaded stays unchanged.
     */
    public void onError(Throwable e) {
        Logger.logVerboseThrowable(fragment.logTag, e);
        fragment.isTicketLive = false;
    }

    public void onComplete() {
    }

    public void handleInitResponse(@NonNull BeginLiveInitRsp object) {
        // The ticket flag is set only when the response has that field. The viewer-mic state is
        // always overwritten.
        if (object.hasTicketLive()) {
            fragment.isTicketLive = object.getTicketLive();
            fragment.ticketLiveLoaded = true;
        }
        RoomMicStatePresenter.micLinkState = object.getEnableViewerMic();
    }
}
