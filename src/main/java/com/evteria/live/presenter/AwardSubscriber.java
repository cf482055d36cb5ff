/*
 * Handles the box-award reply for BoxAwardPresenter. Only a retCode of 0 passes the gift info to
 * the presenter's listener; errors, completion and subscription are ignored.
 */
package com.evteria.live.presenter;

import com.evteria.live.proto.Incentive.GetBoxAwardRps;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AwardSubscriber implements Observer {
    final BoxAwardPresenter presenter;

    AwardSubscriber(BoxAwardPresenter boxawardpresenter) {
        presenter = boxawardpresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object response) {
        // The raw Observer receives Object, and the stream it is subscribed to emits only
        // GetBoxAwardRps.
        handleResponse((GetBoxAwardRps)response);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public void handleResponse(GetBoxAwardRps awardrsp){
        if (awardrsp.retCode.intValue() == 0) {
            presenter.listener.onGiftAwarded(awardrsp.giftInfo);
        }
    }
}
