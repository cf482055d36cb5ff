/*
 * Presenter for the nearby channel that adds a city id and gender filter to the shared channel
 * paging in ChannelPresenter. fetchFromServer sends the current filter with the inherited
 * channelId, loadType and pageParam. It also stores the returned paging cursor so the next load
 * continues from it. Separately, fetchCityList runs the blocking city lookup on an IO thread and
 * reports the result through CityListCallback on the main thread.
 */
package com.evteria.live.michannel.presenter;

import android.util.Pair;

import com.common.log.Logger;
import com.common.mvp.PresenterEvent;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.GetSiteReq;
import com.evteria.live.proto.Nearby.GetSiteRsp;
import com.evteria.live.proto.Nearby.Province;
import com.evteria.live.utils.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class NearbyPresenter extends ChannelPresenter {
    /**
     * Default city used until setCityId is called; read on every site-list fetch, so a change
     * applies from the next load.
     */
    private int cityId = 1101;
    /**
     * Gender filter sent with each site-list fetch, 0 until setGender is called.
     */
    private int gender = 0;

    public NearbyPresenter(ChannelListView view) {
        super(view);
    }

    public void setCityId(int cityId) {
        Logger.logWarnTagged("NearbyPresenter", "setCityId cityId=" + cityId);
        this.cityId = cityId;
    }

    public void setGender(int gender) {
        Logger.logWarnTagged("NearbyPresenter", "setGender gender=" + gender);
        this.gender = gender;
    }

    /**
     * Results reach exactly one callback method. A null response or any thrown error reports -1,
     * and a response with a non-zero retCode reports that code. The subscription is bound to the
     * presenter's lifecycle through bindUntilEvent.
     */
    public void fetchCityList(CityListCallback callback) {
        Logger.logWarnTagged("NearbyPresenter", "getCityList");
        Observable.fromCallable(NearbyPresenter::fetchCityListFromServer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent())
                .subscribe(rsp -> {
                    if (rsp == null || rsp.retCode != 0) {
                        callback.onCityListError(rsp == null ? -1 : rsp.retCode);
                    } else {
                        callback.onCityListLoaded(rsp.provinces, rsp.localCity);
                    }
                }, throwable -> {
                    callback.onCityListError(-1);
                    Logger.logVerboseThrowable("NearbyPresenter", throwable);
                });
    }

    @Override
    protected Observable<Pair<List<BaseViewModel>, List<BaseViewModel>>> fetchFromServer() {
        Logger.logWarnTagged("NearbyPresenter", "getDataFromServer");
        // The map step runs on the IO thread and updates hasMore and pageParam before items are
        // handed to the main thread. The next call therefore sends the cursor from this response.
        return channelDataSource.fetchSiteList(channelId, loadType, pageParam, cityId, gender)
                .subscribeOn(Schedulers.io())
                .map(rsp -> {
                    if (rsp != null) {
                        hasMore = rsp.getMore();
                        pageParam = rsp.getParam();
                        return parseItems(rsp.getItemsList());
                    }
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent2(PresenterEvent.DESTROY));
    }

    /**
     * Blocking: it may wait on the location lookup and then on the synchronous send, which is why
     * fetchCityList runs it through fromCallable on the IO scheduler.
     */
    public static GetSiteRsp fetchCityListFromServer() {
        GetSiteReq.Builder builder = new GetSiteReq.Builder();
        builder.setMiboUid(MyUserInfoManager.getInstance().getUid());
        // Location is attached only with permission and a valid coordinate; otherwise the request
        // goes out with just the user id.
        if (PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            // 需要请求定位
            LocationData coordinate = LocationHelper.getInstance().getCoordinate(5 * 1000);
            Logger.logWarnTagged("NearbyPresenter", "getCityListFromServer location=" + coordinate);
            if (coordinate != null && coordinate.isValid()) {
                builder.setLocation(coordinate.toProto());
            }
        } else {
            Logger.logVerboseTagged("NearbyPresenter", "getCityListFromServer: app don't have location permission.");
        }

        PacketData data = new PacketData();
        data.setCommand("zhibo.recommend.getsite");
        data.setData(builder.build().toByteArray());
        data = PacketSender.getInstance().sendSync(data, 10 * 1000);
        // A null reply and a parse failure both return null, which fetchCityList turns into error
        // -1.
        if (data == null) {
            Logger.logVerboseTagged("NearbyPresenter", "getCityListFromServer response is null");
            return null;
        }
        try {
            return GetSiteRsp.parseFrom(data.getData());
        } catch (IOException e) {
            Logger.logVerboseThrowable("NearbyPresenter", e);
        }
        return null;
    }

    /**
     * When used through fetchCityList, both methods are invoked on the main thread.
     */
    public interface CityListCallback {
        void onCityListLoaded(List<Province> provinces, City localCity);

        void onCityListError(int errorCode);
    }
}
