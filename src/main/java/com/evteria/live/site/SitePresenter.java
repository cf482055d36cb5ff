/*
 * Fetches country lists and a location-based country code with blocking packet requests on the io
 * scheduler. Results are delivered on the main thread to observer classes bound to the presenter's
 * destroy event. loadAllLanguages requests one list for each entry of SiteView.languageOrder,
 * clearing that language's region table first; the DAO field set there is what saveCountries later
 * writes through. loadLocalCountries reads the RegionStore instead and falls back to the network
 * when it is empty. Both loaders need the view to be a SiteListView, and after onDestroy3 drops
 * the activity and view they return early.
 */
package com.evteria.live.site;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RefuseRetryExeption;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.greendao.GreenDaoManager;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.region.Region;
import com.mi.live.data.user.CountryData;
import com.mi.milink.sdk.aidl.PacketData;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.dao.RegionCn;
import com.evteria.live.dao.RegionCnDao;
import com.evteria.live.dao.RegionEn;
import com.evteria.live.dao.RegionEnDao;
import com.evteria.live.dao.RegionTw;
import com.evteria.live.dao.RegionTwDao;
import com.evteria.live.init.RegionStore;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.CountryInfo;
import com.evteria.live.proto.User.GetCountryCodeReq;
import com.evteria.live.proto.User.GetCountryCodeRsp;
import com.evteria.live.proto.User.GetCountryListReq;
import com.evteria.live.proto.User.GetCountryListRsp;
import com.evteria.live.utils.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SitePresenter extends BasePresenter {

    final String TAG = getClass().getSimpleName();
    SiteListView listView;
    SiteView siteView;
    /**
     * Used for string lookups and for binding saves to its lifecycle; onDestroy3 sets it to null.
     */
    BaseActivity activity;
    int startIndex = 0;
    /**
     * Language type of the UI; it decides which language's list is requested first.
     */
    int langType = 1;

    private RegionCnDao cnDao;
    private RegionTwDao twDao;
    private RegionEnDao enDao;


    public SitePresenter() {
    }

    public SitePresenter(Activity activity, SiteView siteView) {
        // The activity must be a BaseActivity, or the cast throws.
        this.activity = (BaseActivity) activity;
        this.siteView = siteView;
        langType = ServiceLocator.getDataUtils().getLanguageType();
    }

    /**
     * Sends a blocking request with a 10,000 ms timeout. Any exception while parsing, including
     * one caused by a missing response, yields null, which callers turn into an error.
     */
    private GetCountryCodeRsp requestCountryCode(LocationData gps) {
        GetCountryCodeReq request = new GetCountryCodeReq.Builder()
                .setGpsLon(gps.getLon())
                .setGpsLat(gps.getLat())
                .setGpsCountry(gps.getCountry())
                .setGpsCountryCode(gps.getAddress().getCountryName())
                .setGpsProvince(gps.getProvince())
                .setGpsCity(gps.getCity())
                .setGpsType(0)
                .setGpsLangType(1)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.user.getcountrycode");
        data.setData(request.toByteArray());
        Logger.logDebugTagged(TAG, "GetCountryCodeReq request:" + request.toString());

        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        GetCountryCodeRsp countryCodeRsp = null;
        try {
            countryCodeRsp = GetCountryCodeRsp.parseFrom(response.getData());
            Logger.logDebugTagged(TAG, "GetCountryCodeReq response:" + request);
        } catch (Exception e) {

        }
        return countryCodeRsp;
    }

    private String getString(@StringRes int id) {
        return activity.getString(id);
    }

    // 通过经纬度或国家码获取国家码
    public void fetchCountryCode(LocationData location) {
        // A null response becomes a RefuseRetryExeption carrying the network-error text, and
        // RetryWithDelay decides whether to retry before the result reaches CountryCodeObserver on
        // the main thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .flatMap(integer -> {
                    GetCountryCodeRsp countryCode = requestCountryCode(location);
                    if (countryCode == null) {
                        return Observable.error(new RefuseRetryExeption(getString(R.string.net_error_return)));
                    }
                    return Observable.just(countryCode);
                })
                .retryWhen(new RetryWithDelay(1, 5, true))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new CountryCodeObserver(this));
    }

    private GetCountryListRsp requestCountryList(int type) {
        // Zero and negative types both throw IllegalStateException, so only positive language
        // types are sent.
        if (type <= 0) {
            throw new IllegalStateException("language index should not less than zero");
        }
        GetCountryListReq getCountryListReq = new GetCountryListReq.Builder()
                .setLangType(type)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.user.getcountrylist");
        data.setData(getCountryListReq.toByteArray());
        Logger.logDebugTagged(TAG, "getCountryListRsp request:" + getCountryListReq.toString());

        PacketData response = PacketSender.getInstance().sendSync(data, 10 * 1000);
        GetCountryListRsp getCountryListRsp = null;
        try {
            getCountryListRsp = GetCountryListRsp.parseFrom(response.getData());
            Logger.logVerboseTagged(TAG, "getCountryListRsp response:" + getCountryListReq);
        } catch (Exception e) {

        }
        return getCountryListRsp;
    }

    public void loadCountryList(int type) {
        // Skips the request once onDestroy3 has cleared the activity, or when the view reports it
        // is detached.
        if (activity == null || siteView.isDetached()) {
            return;
        }
        Observable.just(0)
                .observeOn(Schedulers.io())
                .flatMap(integer -> {
                    // The table is cleared inside the retried step, so each attempt clears it
                    // again. This also sets the DAO field that saveCountries for the same type
                    // writes through.
                    clearRegionTable(type);
                    GetCountryListRsp getCountryListRsp = requestCountryList(type);
                    if (getCountryListRsp == null) {
                        return Observable.error(new RefuseRetryExeption(getString(R.string.net_error_return)));
                    }
                    Logger.logVerboseTagged(TAG, "NetSiteListRsp: " + getCountryListRsp);
                    return Observable.just(getCountryListRsp);
                })
                .retryWhen(new RetryWithDelay(1, getString(R.string.net_is_busy_tip)))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new CountryListObserver(this, type));
    }


    // 加载所有语言列表
    public void loadAllLanguages() {
        // Returns without loading if the view is gone or is not a SiteListView.
        if (siteView == null) return;
        try {
            listView = (SiteListView) siteView;
        } catch (ClassCastException e) {
            Logger.logVerboseThrowable(TAG, e);
            return;
        }
        // Walks languageOrder as a ring, starting at langType modulo its length, so each language
        // is requested once. Example: with order {3, 1, 2}, langType 1 requests 1, 2, 3; langType
        // 2 requests 2, 3, 1; langType 3 requests 3, 1, 2, so the current language always goes
        // first. The requests run independently, so their answers can arrive in any order.
        int type0 = langType % SiteView.languageOrder.length;
        for (int i = 0; i < SiteView.languageOrder.length; i++, type0++) {
            type0 %= SiteView.languageOrder.length;
            loadCountryList(SiteView.languageOrder[type0]);
        }
    }


    public void loadLocalCountries() {
        if (siteView == null) return;
        try {
            listView = (SiteListView) siteView;
        } catch (ClassCastException e) {
            Logger.logVerboseThrowable(TAG, e);
            return;
        }
        Observable.just(0)
                .observeOn(Schedulers.io())
                .flatMap(integer -> {
                    RegionStore store = new RegionStore();
                    List<CountryData> countries = new ArrayList<>();
                    countries.addAll(store.getRegionList());
                    store.clearRegions();
                    // An empty result starts a full network load and ends this stream with a
                    // RefuseRetryExeption; otherwise the list goes to RegionListObserver.
                    if (countries == null || countries.size() == 0) {
                        // 自动加载所有语言
                        loadAllLanguages();
                        return Observable.error(new RefuseRetryExeption("数据库为空"));
                    } else {
                        return Observable.just(countries);
                    }
                })
                .retryWhen(new RetryWithDelay(1, 5, true))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent2(PresenterEvent.DESTROY))
                .subscribe(new RegionListObserver(this));
    }

    // 清除某个表里的数据
    public void clearRegionTable(int type) {
        // Type 1 uses the Cn table, type 2 the Tw table, and any other value the En table. The DAO
        // looked up here is kept in a field for the matching save method.
        if (type == 1) {
            cnDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRegionCnDao();
            cnDao.deleteAll();
        } else if (type == 2) {
            twDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRegionTwDao();
            twDao.deleteAll();
        } else {
            enDao = GreenDaoManager.getDaoSession(ServiceLocator.getApplication()).getRegionEnDao();
            enDao.deleteAll();
        }
    }


    // 保存到对应语言的 dao 当中
    final void saveCountries(List<CountryInfo> countries, int type, boolean isHot) {
        // Writes run on the io scheduler and are bound to the activity's destroy event. Types
        // other than 1, 2 and 3 write nothing but still emit once to RegionSaveObserver.
        Observable.create((ObservableEmitter<Integer> e) -> {
            switch (type) {
                case 1:
                    saveCnCountries(countries, isHot);
                    break;
                case 2:
                    saveTwCountries(countries, isHot);
                    break;
                case 3:
                    saveEnCountries(countries, isHot);
                    break;
                default:
                    break;
            }
            e.onNext(1);
            e.onComplete();
        }).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegionSaveObserver(this));
    }


    /**
     * A null list writes nothing. Otherwise each country becomes one row carrying the isHot flag,
     * and all rows are inserted in one transaction through cnDao, which clearRegionTable(1) must
     * have set first.
     */
    private void saveCnCountries(List<CountryInfo> countryInfos, boolean isHot) {
        if (countryInfos == null) {
            return;
        }
        List<RegionCn> regionCnList = new ArrayList<>();
        for (CountryInfo countryInfo : countryInfos) {
            RegionCn regionCn = new RegionCn();
            regionCn.setCountry(countryInfo.getCountry());
            regionCn.setCountryCode(countryInfo.getCountryCode());
            regionCn.setIsHot(isHot);
            regionCnList.add(regionCn);
        }
        cnDao.insertInTx(regionCnList);
    }

    /**
     * Same as the Cn save, through enDao, which clearRegionTable must have set for a non-1, non-2
     * type.
     */
    private void saveEnCountries(List<CountryInfo> countryInfos, boolean isHot) {
        if (countryInfos == null) {
            return;
        }
        List<RegionEn> regionEnList = new ArrayList<>();
        for (CountryInfo countryInfo : countryInfos) {
            RegionEn regionEn = new RegionEn();
            regionEn.setCountry(countryInfo.getCountry());
            regionEn.setCountryCode(countryInfo.getCountryCode());
            regionEn.setIsHot(isHot);
            regionEnList.add(regionEn);
        }
        enDao.insertInTx(regionEnList);
    }


    /**
     * Same as the Cn save, through twDao, which clearRegionTable(2) must have set.
     */
    private void saveTwCountries(List<CountryInfo> countryInfos, boolean isHot) {
        if (countryInfos == null) {
            return;
        }
        List<RegionTw> regionTwList = new ArrayList<>();
        for (CountryInfo countryInfo : countryInfos) {
            RegionTw regionTw = new RegionTw();
            regionTw.setCountry(countryInfo.getCountry());
            regionTw.setCountryCode(countryInfo.getCountryCode());
            regionTw.setIsHot(isHot);
            regionTwList.add(regionTw);
        }
        twDao.insertInTx(regionTwList);
    }


    public String getCurrentCountry() {
        // When no region with a country is stored, the result falls back to an entry of the
        // country_list array by language type: index 0 for type 1, index 1 for type 2, otherwise
        // index 2.
        String[] rarry = ServiceLocator.getApplication().getResources().getStringArray(R.array.country_list);
        String country = "";
        Region region;
        region = MyUserInfoManager.getInstance().getRegion();
        if (region == null || TextUtils.isEmpty(region.getCountry())) {
            if (ServiceLocator.getDataUtils().getLanguageType() == 1) {
                return rarry[0];
            }
            if (ServiceLocator.getDataUtils().getLanguageType() == 2) {
                return rarry[1];
            }
            country = rarry[2];
            final String[] finalCountry = {country};
            // For other language types a location lookup also starts. When it gets a location, it
            // stores that region with type 3 and writes its country into the one-element array;
            // the method returns whatever the array holds when requestLocation returns.
            LocationHelper.getInstance().requestLocation(location -> {
                if (location != null) {
                    CountryData countryData = new CountryData(location.getCountry(), location.getCountryName(), true);
                    MyUserInfoManager.getInstance().updateRegionAsync(countryData, 3);
                    finalCountry[0] = location.getCountry();
                }
            });
            country = finalCountry[0];
        } else {
            if (MyUserInfoManager.getInstance().getRegion() != null) {
                country = MyUserInfoManager.getInstance().getRegion().getCountry();
            }
        }
        return country;
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        activity = null;
        this.siteView = null;
    }
}
