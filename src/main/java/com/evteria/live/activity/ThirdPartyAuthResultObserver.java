/*
 * Observer for the third-party authorization result code. Each value goes to handleAuthResult,
 * while errors, completion and subscription are ignored.
 */
package com.evteria.live.activity;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ThirdPartyAuthResultObserver implements Observer<Integer> {

    final ThirdPartyAuthorizationActivity activity;

    ThirdPartyAuthResultObserver(ThirdPartyAuthorizationActivity ref) {
        activity = ref;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(Integer integer) {
        handleAuthResult(integer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    /**
     * Hides the loading view first on every path. Code 0 dispatches on isForWhat: 0 starts
     * capture, 1 ends the live, and 2 sends the user info result. Any other isForWhat does nothing
     * more.
     */
    public void handleAuthResult(Integer ret) {
        activity.hideLoading();
        if (ret == 0) {
            if (activity.isForWhat == 0) { // 开播
                activity.startCapture();
            } else if (activity.isForWhat == 1) { // 关播
                activity.endLive();
            } else if (activity.isForWhat == 2) { // 获得用户信息
                activity.sendUserInfoResult();
            }
        } else {
            Logger.logVerboseTagged(ThirdPartyAuthorizationActivity.TAG, "认证失败，errorcode:" + ret);
            // Non-zero codes are logged, then toasted with " code:" and the number appended. For
            // 10000, the connection state picks the timeout text or the not-connected text, so a
            // connected client sees the timeout text followed by " code:10000". Any other code
            // uses the no-permission text.
            if (ret == 10000) {
                if (PacketSender.getInstance().isConnected()) {
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication()
                        .getResources().getString(R.string.third_party_authorization_timeout) + " code:" + ret);
                } else {
                    ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication()
                        .getResources().getString(R.string.third_party_authorization_milink_not_connect) + " code:" + ret);
                }
            } else {
                ServiceLocator.getToastUtil().showContextToast(ServiceLocator.getApplication(), ServiceLocator.getApplication()
                    .getResources().getString(R.string.third_party_authorization_title_no_permission) + " code:" + ret);
            }
        }
    }
}
