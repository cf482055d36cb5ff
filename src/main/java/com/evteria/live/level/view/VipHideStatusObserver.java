/*
 * Receives the user's own-settings response fetched by VipLevelPage.fetchHideSetting and applies
 * its VIP hide flag. It updates the page's hide area and brings the cached flag in
 * MyUserInfoManager into line with the server value. The showArea and locked flags come from the
 * VIP info and decide whether the area is shown and whether the switch is disabled.
 */
package com.evteria.live.level.view;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.proto.User.GetOwnSettingRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VipHideStatusObserver implements Observer {
    final VipLevelPage page;
    final boolean showArea ;
    final boolean locked ;

    VipHideStatusObserver(VipLevelPage page, boolean showArea, boolean locked) {
        this.page = page;
        this.showArea = showArea;
        this.locked = locked;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        onHideStatus((GetOwnSettingRsp) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures, including a non-zero ret code turned into an error upstream, are only logged;
        // the hide area is left untouched.
        Logger.logVerboseThrowable(VipLevelPage.TAG, throwable);
    }

    @Override
    public void onComplete() {

    }

    public void onHideStatus(GetOwnSettingRsp rsp) {
        Logger.logVerboseTagged(VipLevelPage.TAG, "GetOwnSettingRsp:" + rsp);
        page.updateHideArea(showArea, locked, rsp.getIsVipHide());
        if (MyUserInfoManager.getInstance().isVipHide() != rsp.getIsVipHide()) {
            MyUserInfoManager.getInstance().setVipHide(rsp.getIsVipHide());
        }
    }
}
