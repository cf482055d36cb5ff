/*
 * RxUtils task started by AdvertisementManager.tryShowAdvertisement. doInBackground picks a cached
 * banner, and onResult shows AdvertisementFragment with that banner. If no banner qualifies,
 * onResult shows the fragment without arguments, so the splash image appears. Errors are passed to
 * RxDefaultErrorHandler.
 */
package com.evteria.live.main.launch;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.common.log.MyLog;
import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.common.statistics.StatisticsManager;
import com.evteria.live.dao.LoadingBanner;
import com.evteria.live.statistics.LiveStatistics;

final class AdvertisementLoadCallback implements RxUtils.RxTaskCallback {

    final FragmentActivity activity;

    AdvertisementLoadCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() {
        return loadBanner();
    }

    @Override
    public void onResult(Object result) {
        showAdvertisement((LoadingBanner) result);
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }

    /**
     * Returns the first eligible stored banner or null; on null it counts
     * loadingpage-default-<uuid> and records common data 5 with the JSON built for a null banner.
     */
    public LoadingBanner loadBanner() {
        LoadingBanner banner = AdvertisementManager.getAdvertisementToShow();
        if (banner == null) {
            String data = String.format("loadingpage-default-%s", AccountManager2.getInstance().getUuid());
            StatisticsManager.getStatistics().increment(data, 1);
            String info = LiveStatistics.bannerToJson(null);
            LiveStatistics.getInstance().recordCommonData(5, info);
        }
        return banner;
    }

    /**
     * Packs the banner under "extra_banner", the key AdvertisementFragment.bindView reads; a null
     * banner shows the fragment with no bundle.
     */
    public void showAdvertisement(LoadingBanner banner) {
        if (banner != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_banner", banner);
            AdvertisementFragment.show(activity, bundle);
            MyLog.i("AdvertisementManager", "needShowAdvertisement true " + banner.getBannerId());
        } else {
            AdvertisementFragment.show(activity, null);
        }
    }
}
