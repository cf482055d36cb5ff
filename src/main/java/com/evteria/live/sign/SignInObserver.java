/*
 * Receives the sign-in response on the main thread. Several known failure codes each show their
 * own toast, and every other code, including success, is forwarded to the SignInListener. Stream
 * errors show a generic toast and are logged.
 */
package com.evteria.live.sign;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.LiveShow.ZhiboSignInRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 *签到处理类
 */
class SignInObserver implements Observer<Object> {
    final SignPresenter presenter;
    final SignPresenter.SignInListener listener;

    SignInObserver(SignPresenter presenter, SignPresenter.SignInListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object data) {
        // The cast assumes the stream only emits ZhiboSignInRsp, which is what signIn builds from
        // the reply.
        handleSignIn((ZhiboSignInRsp) data);
    }

    @Override
    public void onError(Throwable tr) {
        // Unlike DetailObserver, the throwable's message is not put in the toast; it is only
        // logged with the throwable.
        ServiceLocator.getToastUtil().showToast(R.string.sign_error_toast);
        Logger.logInfoTaggedThrowable(SignPresenter.TAG, "sign failed!!!",tr);
    }

    @Override
    public void onComplete() {
    }

    public void handleSignIn(ZhiboSignInRsp rsp) {
        Logger.logVerboseTagged(SignPresenter.TAG,
                "signreturn: 签到服务器返回！！！返回码： "
                        + rsp.getRetCode());
        // Each listed code ends here with a toast and never reaches the listener. The listener
        // receives only unlisted codes, such as 0 and 16005.
        switch (rsp.getRetCode()) {
            case 6005:
                ServiceLocator.getToastUtil().showToast(R.string.argument_not_enough_sign);
                break;
            case 16006:
                ServiceLocator.getToastUtil().showToast(R.string.phone_is_resised_sign);
                break;
            case 16011:
                ServiceLocator.getToastUtil().showToast(R.string.phone_notavailble_sign);
                break;
            case 16012:
                ServiceLocator.getToastUtil().showToast(R.string.vericode_error_sign);
                break;
            case 16013:
                ServiceLocator.getToastUtil().showToast(R.string.phone_isbinded_sign);
                break;
            case 16014:
                ServiceLocator.getToastUtil().showToast(R.string.create_account_error_sign);
                break;
            default:
                // SignInResultHandler takes over from here for success and for every code not
                // handled above.
                listener.onSignInResult(rsp);
                break;
        }
    }
}
