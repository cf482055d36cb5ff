/*
 * Handles the mic-qualification response for ApplyAnchorMicPresenter. A retCode of 0 calls
 * startLink with the isAnchor flag captured at construction. Any other code shows a toast and
 * stops. Errors are printed, and the subscribe and complete signals are ignored.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.proto.Live.CheckMicQualificationRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ApplyMicCheckObserver implements Observer {
    final ApplyAnchorMicPresenter presenter;
    final boolean isAnchor;

    ApplyMicCheckObserver(ApplyAnchorMicPresenter presenter, boolean isAnchor) {
        this.presenter = presenter;
        this.isAnchor = isAnchor;
    }

    public void onSubscribe(Disposable disposable) {

    }

    /**
     * Casts without checking, so an item of another type throws ClassCastException.
     */
    public void onNext(Object response) {
        this.handleQualification((CheckMicQualificationRsp) response);
    }

    public void onError(Throwable e) {
        e.printStackTrace();
    }

    public void onComplete() {

    }

    public void handleQualification(CheckMicQualificationRsp rsp) {
        int retCode = rsp.getRetCode();
        Logger.logDebugTagged("ApplyAnchorMicPresenter", "checkLinkMicRequest retCode=" + retCode);
        // Codes 5025 and 5047 each have their own toast. Code 5001 and any unlisted code, for
        // example 9999, show anchor_net_bad, and an unlisted code is also logged.
        if (retCode != 0) {
            switch (retCode) {
                case 5001:
                    ServiceLocator.getToastUtil().showToast(R.string.anchor_net_bad);
                    return;
                case 5025:
                    ServiceLocator.getToastUtil().showToast(R.string.anchor_already_in_mic);
                    return;
                case 5047:
                    ServiceLocator.getToastUtil().showToast(R.string.anchor_not_allow_link_tip);
                    return;
                default:
                    ServiceLocator.getToastUtil().showToast(R.string.anchor_net_bad);
                    Logger.logVerboseTagged("ApplyAnchorMicPresenter", "checkLinkMicRequest error:" + retCode);
                    return;
            }
        }
        // Reached only when retCode is 0.
        this.presenter.startLink(this.isAnchor);
    }

}
