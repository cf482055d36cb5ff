/*
 * RxJava observer for RedPacketPresenter.grabRedEnvelope that turns a grab response or failure
 * into UI updates. On a response, the presenter's RedEnvelopeView processes it against the model
 * and the ready view. The ready view's rotation is then stopped and the model is removed from
 * sendingEnvelopes, so the envelope can be grabbed again. On an error, rotation stops, any
 * non-empty message is toasted and the model is also removed.
 */
package com.evteria.live.redpacket;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.redpacket.model.RedEnvelopeModel;
import com.evteria.live.redpacket.view.RedEnvelopeReadyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GrabResultObserver implements Observer {

    final RedPacketPresenter presenter;
    final RedEnvelopeReadyView readyView;
    final RedEnvelopeModel model;

    GrabResultObserver(RedPacketPresenter presenter, RedEnvelopeReadyView readyView, RedEnvelopeModel model) {
        this.presenter = presenter;
        this.readyView = readyView;
        this.model = model;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object o) {
        onGrabResult((GrabEnvelopRsp) o);
    }

    @Override
    public void onError(Throwable t) {
        // Stops the spinner that grabRedEnvelope started, at once and with no follow-up callback.
        readyView.stopRotationAfter(0L, null);
        String errorMsg = t.getMessage();
        Logger.logVerboseTagged(RedPacketPresenter.tag, "grab red envelope error:" + errorMsg);
        if (!TextUtils.isEmpty(errorMsg)) {
            ServiceLocator.getToastUtil().showToast(errorMsg);
        }
        presenter.sendingEnvelopes.remove(model);
    }

    @Override
    public void onComplete() {

    }

    public void onGrabResult(@NonNull GrabEnvelopRsp grabEnvelopRsp) {
        Logger.logVerboseTagged(RedPacketPresenter.tag, "grab onNext grabEnvelopRsp=" + grabEnvelopRsp.toString());
        // If either view is missing, the response is only logged and the model stays in
        // sendingEnvelopes, so later grabs of that envelope return early in grabRedEnvelope.
        if (readyView != null && presenter.envelopeView != null) {
            if (presenter.envelopeView != null) {
                presenter.envelopeView.processGrabResponse(grabEnvelopRsp, model, readyView);
            }
            Logger.logWarnTagged(RedPacketPresenter.tag, "grab onNext end");

            readyView.stopRotationAfter(0L, null);
            presenter.sendingEnvelopes.remove(model);
            return;
        }
        Logger.logErrorTagged(RedPacketPresenter.tag, "  v = " + readyView + "  envelopeView = " + presenter.envelopeView);
    }
}
