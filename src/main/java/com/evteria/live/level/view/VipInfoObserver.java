/*
 * Main-thread receiver for VipLevelPage.loadVipInfo. A successful VIP home page response goes to
 * showVipInfo to fill the page. Errors are only logged as warnings, and the page keeps showing the
 * cached values bound earlier.
 */
package com.evteria.live.level.view;

import com.common.log.Logger;
import com.evteria.live.proto.Vip.VipHomePageRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VipInfoObserver implements Observer {
    final VipLevelPage page;

    VipInfoObserver(VipLevelPage page) {
        this.page = page;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        onVipInfo((VipHomePageRsp) o);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logWarnTaggedThrowable(VipLevelPage.TAG, "get vip info fail", throwable);
    }

    @Override
    public void onComplete() {

    }

    public void onVipInfo(VipHomePageRsp vipHomePageRsp) {
        page.showVipInfo(vipHomePageRsp);
    }
}
