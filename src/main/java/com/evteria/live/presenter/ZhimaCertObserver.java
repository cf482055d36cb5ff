/*
 * Handles the reply to a real-name certification query. A zero retCode with pass set stores status
 * 2 on the current user and posts RealNameCertEvent(0) on the default EventBus. Anything else
 * stores status 3, logs the code and failure reason, shows a toast with the reason, and posts
 * RealNameCertEvent(-1). Stream errors are ignored.
 */
package com.evteria.live.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.User.QueryZhimaCertRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

final class ZhimaCertObserver implements Observer {

    ZhimaCertObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        handleResult((QueryZhimaCertRsp) value);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void handleResult(QueryZhimaCertRsp response) {
        // Both conditions must hold; a reply with pass set but a non-zero retCode still takes the
        // failure branch.
        if ((response.getRetCode() == 0) && (response.getPass())) {
            // The user object is changed in place before the event is posted, so subscribers that
            // read it see the new status.
            MyUserInfoManager.getInstance().getUser().realNameCertificationStatus = 2;
            EventBus.getDefault().post(new EventClass.RealNameCertEvent(0));
        } else {
            MyUserInfoManager.getInstance().getUser().realNameCertificationStatus = 3;
            Logger.logErrorTagged("AliVerify", "ret : " + response.getRetCode() + "\n " + response.getFailedReason());
            ServiceLocator.getToastUtil().showToast("认证失败： " + response.getFailedReason());
            EventBus.getDefault().post(new EventClass.RealNameCertEvent(-1));
        }
    }
}
