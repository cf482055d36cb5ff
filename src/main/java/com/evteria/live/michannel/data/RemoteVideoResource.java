/*
 * Supplies the remote call for the short-video feed load started by ChannelDataStore.
 * fetchDataFromRemote builds query parameters from the most recent location and the client IP,
 * then returns the getVideoFeeds Observable from the feed service.
 */
package com.evteria.live.michannel.data;

import com.mi.live.data.location.LocationData;
import com.evteria.live.shortvideo.model.VideoDataModel;
import com.evteria.live.shortvideo.model.FeedsApiService;
import com.evteria.live.tinker.AndroidApplicationImpl;
import com.evteria.live.utils.LocationHelper;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

class RemoteVideoResource extends AbstractNetworkBoundResource<VideoDataModel, VideoDataModel> {

    final ChannelDataStore store;

    RemoteVideoResource(ChannelDataStore store) {
        super();
        this.store = store;
    }

    @Override
    protected Observable<NetResponse<VideoDataModel>> fetchDataFromRemote() {
        Map<String, String> params = new HashMap<>();
        LocationHelper.getInstance();
        LocationData locationData = LocationHelper.getRecentLocation();
        String clientIP = AndroidApplicationImpl.getImpl().getApplicationComponent().networkInfoProvider().getClientIp();
        // Location keys are sent only when a recent location exists, while version and clientIp
        // are always added; longitude and latitude become strings by concatenation, so 116.4 is
        // sent as "116.4".
        if(locationData != null){
            params.put("lon", ""+locationData.getLon());
            params.put("lat", ""+locationData.getLat());
            params.put("city", locationData.getCity());
        }
        params.put("version", "v1");
        params.put("clientIp", clientIP);
        return HttpService.get().getService(FeedsApiService.class).getVideoFeeds(params);
    }
}
