/*
 * Counts region-save emissions on the presenter's shared startIndex counter. When the count
 * reaches 6, it stores the account's region time in preferences and ends the view's loading state.
 * An error logs and ends loading without storing the time.
 */
package com.evteria.live.site;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.level.AccountInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RegionSaveObserver implements Observer<Object> {

    final SitePresenter presenter;

    RegionSaveObserver(SitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        presenter.startIndex++;
        // The check is for equality, so only the emission that brings the count to exactly 6
        // stores the time; later emissions do nothing.
        if (presenter.startIndex == 6) {
            PreferenceUtils.saveValue("preference_region_time", AccountInfo.getInstance().getRegionTime());
            if (presenter.listView != null) {
                presenter.listView.setLoading(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(presenter.TAG, "地区存入数据库错误 ,excption: " + e);
        if (presenter.listView != null) {
            presenter.listView.setLoading(false);
        }
    }

    @Override
    public void onComplete() {

    }
}
