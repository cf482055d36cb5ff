/*
 * Receives a country-code response from an RxJava stream and passes its code to the presenter's
 * site view, when one is attached. Errors are only logged under the presenter's tag. The view is
 * read from the presenter at delivery time, not captured here.
 */
package com.evteria.live.site;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.proto.User.GetCountryCodeRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountryCodeObserver implements Observer {

    final SitePresenter presenter;

    CountryCodeObserver(SitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object o) {
        // The cast is unchecked, so any other item type throws ClassCastException here.
        GetCountryCodeRsp rsp = (GetCountryCodeRsp) o;
        handleCountryCode(rsp);
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg = e.getMessage();
        Logger.logWarnTagged(presenter.TAG, "getCountryCode error:" + errorMsg);
        TextUtils.isEmpty(errorMsg);
    }

    @Override
    public void onComplete() {

    }

    public void handleCountryCode(@NonNull GetCountryCodeRsp rsp) {
        if (presenter.siteView != null) {
            presenter.siteView.onCodeChanged(rsp.getCountryCode());
        }
    }
}
