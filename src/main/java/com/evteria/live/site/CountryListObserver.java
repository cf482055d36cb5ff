/*
 * Handles a country-list response for one request type. It hands the whole response to the
 * presenter's list view, then has the presenter save the hot list and the full list separately. On
 * error it ends loading and logs.
 */
package com.evteria.live.site;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.proto.User.GetCountryListRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountryListObserver implements Observer {

    final SitePresenter presenter;
    final int requestType;

    CountryListObserver(SitePresenter presenter, int requestType) {
        this.presenter = presenter;
        this.requestType = requestType;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object o) {
        GetCountryListRsp rsp = (GetCountryListRsp) o;
        handleCountryList(rsp);
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg = e.getMessage();
        if (presenter.listView != null) {
            presenter.listView.setLoading(false);
        }
        Logger.logErrorTagged(presenter.TAG, "getCountryList error:" + errorMsg);
        // A toast appears only when this observer's request type equals presenter.langType and the
        // message is non-empty; other failures are only logged.
        if (requestType == presenter.langType && !TextUtils.isEmpty(errorMsg)) {
            ServiceLocator.getToastUtil().showToast(errorMsg);
        }
    }

    @Override
    public void onComplete() {

    }

    public void handleCountryList(@NonNull GetCountryListRsp rsp) {
        if (presenter.listView != null) {
            presenter.listView.onCountryList(rsp, requestType);
        }
        // The flag marks the hot list as true and the full list as false; saving runs even when no
        // view is attached.
        presenter.saveCountries(rsp.getHotcountryinfoList(), requestType, true);
        presenter.saveCountries(rsp.getCountryinfoList(), requestType, false);
    }
}
