/*
 * Builds the nearby site-list request for one page. Channel, operation type, paging cursor, city
 * id and gender are always set. A fresh coordinate is added only when location permission is
 * granted and the result is valid. Unlike RecommendListRequest, it neither checks the system
 * location switch nor uses a stored recent location. Reply bytes are decoded as GetSiteListRsp.
 */
package com.evteria.live.michannel.request;

import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.mi.live.data.location.LocationData;
import com.squareup.wire.Message;
import com.evteria.live.proto.Nearby.GetSiteListReq;
import com.evteria.live.proto.Nearby.GetSiteListRsp;
import com.evteria.live.utils.LocationHelper;

import java.io.IOException;

import okio.ByteString;

public class SiteListRequest extends BaseRequest<GetSiteListReq, GetSiteListReq.Builder, GetSiteListRsp, GetSiteListRsp.Builder> {

    public SiteListRequest(long channelId, int operType, ByteString param, int cityId, int gender) {
        super("zhibo.recommend.sitelist", "GetSiteListRequest");
        fillRequest(channelId, operType, param, cityId, gender);
    }

    private GetSiteListReq.Builder buildBaseRequest() {
        return new GetSiteListReq.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong());
    }

    private void fillRequest(long channelId, int operType, ByteString param, int cityId, int gender) {
        GetSiteListReq.Builder builder =
                buildBaseRequest()
                        .setChannelId((int) channelId)
                        .setOperType(operType)
                        .setParam(param)
                        .setCityId(cityId)
                        .setGender(gender);
        // With permission granted, a coordinate lookup runs on every construction; a null or
        // invalid coordinate leaves the location unset.
        if (PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            LocationData coordinate = LocationHelper.getInstance().getCoordinate(2 * 1000);
            if (coordinate != null && coordinate.isValid()) {
                builder.setLocation(coordinate.toProto());
            }
        }
        request = builder.build();
    }

    protected GetSiteListRsp parseSiteList(byte[] data) throws IOException {
        return GetSiteListRsp.parseFrom(data);
    }

    /**
     * Delegates to parseSiteList, which is protected and can be overridden to change decoding.
     */
    @Override
    protected Message parseResponse(byte[] data) throws IOException {
        return parseSiteList(data);
    }
}
