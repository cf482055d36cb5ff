/*
 * Builds the recommended sub-list protobuf request from a channel parameter, gender, operation
 * type and paging token. It also decodes the service's raw reply into the response message. All
 * building happens in the constructor, so the request is complete once construction returns. The
 * base class gets the service and method names and sends the built request.
 */
package com.evteria.live.michannel.sublist.api;

import android.text.TextUtils;

import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.mi.live.data.location.LocationData;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.proto.HotChannel.GetRecommendSublistReq;
import com.evteria.live.proto.HotChannel.GetRecommendSublistRsp;
import com.evteria.live.utils.LocationHelper;

import java.io.IOException;

import okio.ByteString;

public class SubListRequest extends BaseRequest<GetRecommendSublistReq, GetRecommendSublistReq.Builder, GetRecommendSublistRsp, GetRecommendSublistRsp.Builder> {

    public SubListRequest(SubChannelParam param, int gender, int operType, ByteString pageParam) {
        super("zhibo.recommend.sublist", "GetSubList");

        fillBuilder(param, gender, operType, pageParam);
    }

    private GetRecommendSublistReq.Builder buildBuilder(SubChannelParam param) {
        return new GetRecommendSublistReq.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong())
                .setSubListId(param.getId());
    }

    private void fillBuilder(SubChannelParam param, int gender, int operType, ByteString pageParam) {
        GetRecommendSublistReq.Builder builder = buildBuilder(param);

        // Channel id, key and key id are optional. Each is set only when non-zero or non-empty,
        // and is otherwise left unset in the message.
        if (param.getChannelId() != 0) {
            builder.setChannelId((int) param.getChannelId());
        }
        if (!TextUtils.isEmpty(param.getKey())) {
            builder.setKey(param.getKey());
        }
        if (param.getKeyId() != 0) {
            builder.setKeyId((long) param.getKeyId());
        }

        // Location is added only when the location permission is granted and a valid coordinate
        // comes back. Otherwise the request goes out without a location.
        if (PermissionUtils.checkAccessLocation(ServiceLocator.getApplication())) {
            LocationData data = LocationHelper.getInstance().getCoordinate(2000L);
            if (null != data
                    && data.isValid()) {
                builder.setLocation(data.toProto());
            }
        }

        builder.setSource(param.getSource());
        builder.setGender(gender);
        builder.setOperType(operType);
        // This is the token from the previous response. The presenter passes null after a refresh
        // to ask for the first page.
        builder.setParam(pageParam);

        // request is the base-class field holding the message to send. parseResponse later turns
        // the reply bytes into the response type.
        request = builder.build();
    }

    @Override
    protected GetRecommendSublistRsp parseResponse(byte[] rspBuffer) throws IOException {
        return GetRecommendSublistRsp.parseFrom(rspBuffer);
    }
}
