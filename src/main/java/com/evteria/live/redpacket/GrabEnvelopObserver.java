/*
 * RxJava observer that receives the result of grabbing one red envelope for RedPacketGrabPresenter
 * and forwards it to a GrabCallback. A response is logged, passed to the callback, and then the
 * model is dropped from the presenter's loadingEnvelops collection. An error shows its message as
 * a toast when the message is non-empty, drops the model and reports the throwable to the
 * callback.
 */
package com.evteria.live.redpacket;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.RedEnvelope.GrabEnvelopRsp;
import com.evteria.live.redpacket.model.RedEnvelopeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GrabEnvelopObserver implements Observer {

    final RedPacketGrabPresenter controller;
    final RedEnvelopeModel model;
    final RedPacketGrabPresenter.GrabCallback callback;

    GrabEnvelopObserver(RedPacketGrabPresenter controller, RedEnvelopeModel model, RedPacketGrabPresenter.GrabCallback callback) {
        this.controller = controller;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object o) {
        // The observer is raw-typed, so each item is cast, and an item that is not a
        // GrabEnvelopRsp throws ClassCastException here.
        onGrabResponse((GrabEnvelopRsp) o);
    }

    @Override
    public void onError(Throwable t) {
        String errorMsg = t.getMessage();
        Logger.logVerboseTagged(controller.logTag, "grab red envelope error:" + errorMsg);
        if (!TextUtils.isEmpty(errorMsg)) {
            ServiceLocator.getToastUtil().showToast(errorMsg);
        }

        controller.loadingEnvelops.remove(model);
        if (callback != null) {
            callback.onError(t);
        }
    }

    @Override
    public void onComplete() {

    }

    public void onGrabResponse(@NonNull GrabEnvelopRsp grabEnvelopRsp) {
        Logger.logVerboseTagged(controller.logTag, "grab onNext grabEnvelopRsp=" + grabEnvelopRsp.toString());

        // With no callback the method returns before the removal at the end, so the model stays in
        // loadingEnvelops.
        if (callback == null) {
            Logger.logErrorTagged(controller.logTag, "processResponse==null ");
            return;
        }

        callback.onSuccess(grabEnvelopRsp);
        Logger.logWarnTagged(controller.logTag, "grab onNext end");

        controller.loadingEnvelops.remove(model);
    }
}
