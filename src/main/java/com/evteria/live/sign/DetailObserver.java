/*
 * Receives the sign-in detail response from the presenter's stream on the main thread and hands it
 * to a DetailListener. A stream error is reported with a toast and a log entry instead.
 */
package com.evteria.live.sign;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.GetZhiboSignInDetailRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 *签到处理类
 */
class DetailObserver implements Observer<Object> {
    final SignPresenter presenter;
    final SignPresenter.DetailListener listener;

    DetailObserver(SignPresenter presenter, SignPresenter.DetailListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object data) {
        // The cast assumes the stream only emits GetZhiboSignInDetailRsp, which is what
        // loadSignDetail emits.
        handleDetail((GetZhiboSignInDetailRsp) data);
    }

    @Override
    public void onError(Throwable tr) {
        // The toast appends the throwable's message to the localized error text. For the
        // presenter's null-response error, that message is the server-no-response string.
        ServiceLocator.getToastUtil().showToast(ServiceLocator.getIntentUtils().getString(R.string.sign_error_toast) + tr.getMessage());
        Logger.logInfoTaggedThrowable(SignPresenter.TAG, "GetZhiboSignInDetailReq failed!!!",tr);
    }

    @Override
    public void onComplete() {
    }

    public void handleDetail(GetZhiboSignInDetailRsp rsp) {
        Logger.logVerboseTagged(SignPresenter.TAG,
                "signgetDetailreturn: signgetDetail服务器返回！！！返回码： "
                        + rsp.getRetCode());
        // Every response reaches the listener, including nonzero return codes, and the listener
        // decides how to react.
        listener.onDetailLoaded(rsp);
    }
}
