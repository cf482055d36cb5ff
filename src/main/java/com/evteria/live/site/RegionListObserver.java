/*
 * Delivers a list of CountryData regions to the presenter's list view and then ends its loading
 * state. An error is logged and also ends loading, so either outcome switches loading off when a
 * view is attached.
 */
package com.evteria.live.site;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.mi.live.data.user.CountryData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class RegionListObserver implements Observer {

    final SitePresenter presenter;

    RegionListObserver(SitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object o) {
        List<CountryData> regions = (List<CountryData>) o;
        handleRegions(regions);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(presenter.TAG, "地区读取数据库错误 ,excption: " + e);
        if (presenter.listView != null) {
            presenter.listView.setLoading(false);
        }
    }

    @Override
    public void onComplete() {

    }

    public void handleRegions(@NonNull List<CountryData> regions) {
        if (presenter.listView != null) {
            // Countries are set before loading is switched off, so the list is filled by the time
            // loading ends.
            presenter.listView.onCountries(regions);
            presenter.listView.setLoading(false);
        }
    }
}
