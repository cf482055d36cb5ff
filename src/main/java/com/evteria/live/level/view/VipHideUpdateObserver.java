/*
 * Receives the result of uploading the VIP hide setting for one toggle, keeping the requested
 * state in checked. On success, that state is stored in MyUserInfoManager and a refresh event is
 * posted. Any failure, including an error code rejected in uploadHideSetting, flips the switch
 * back.
 */
package com.evteria.live.level.view;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.User.UploadUserSettingRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class VipHideUpdateObserver implements Observer {
    final VipHideSwitchListener owner;
    final boolean checked ;

    VipHideUpdateObserver(VipHideSwitchListener owner, boolean checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        onHideUpdated((UploadUserSettingRsp) o);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logWarnTaggedThrowable(VipLevelPage.TAG, "update vip hide status to " + checked + " fail", throwable);
        // Setting the switch to !checked undoes the user's toggle, so the switch again shows the
        // state it had before the failed upload.
        owner.page.hideSwitch.setCheckedImmediatelyNoEvent(!checked);
    }

    @Override
    public void onComplete() {

    }

    public void onHideUpdated(UploadUserSettingRsp uploadUserSettingRsp) {
        MyUserInfoManager.getInstance().setVipHide(checked);
        EventBus.getDefault().post(new EventClass.RefreshDataIntEvent(30));
    }
}
