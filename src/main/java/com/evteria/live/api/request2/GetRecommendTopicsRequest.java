/*
 * Asks "zhibo.recommend.topics" for recommended topics, using the current uuid, the user's country
 * code and an optional location, and parses replies into GetRecommendTopicsRsp.
 */
package com.evteria.live.api.request2;

import com.common.log.MyLog;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.TopicRecommend.GetRecommendTopicsReq;
import com.evteria.live.proto.TopicRecommend.GetRecommendTopicsRsp;
import com.evteria.live.proto.TopicRecommend.Location;

import java.io.IOException;

public class GetRecommendTopicsRequest extends BaseRequest<GetRecommendTopicsReq, GetRecommendTopicsReq.Builder, GetRecommendTopicsRsp, GetRecommendTopicsRsp.Builder> {
    /**
     * Used as the log tag for the warning written in the constructor.
     */
    public static final String TAG = "m";

    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public GetRecommendTopicsRequest() {
        super("zhibo.recommend.topics", "TopicRecommend");
    }

    public GetRecommendTopicsRequest(Location location) {
        this();
        // Logs the uuid and country code at warning level before the request is built.
        MyLog.w(TAG, "Uuid :" + AccountManager2.getInstance().getUuid() + ", CountryCode :" + MyUserInfoManager.getInstance().getUser().getCountryCode());
        // Concatenating with "" turns the country code into its text form, whatever its type. The
        // uuid is read again as a long for the request itself.
        GetRecommendTopicsReq.Builder builder = new GetRecommendTopicsReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setCountryCode("" + MyUserInfoManager.getInstance().getUser().getCountryCode());
        // A null location leaves the location field unset; any other value is added to the same
        // builder before build.
        this.request = location == null ? builder.build() : builder.setLocation(location).build();
    }

    protected GetRecommendTopicsRsp parseResponse(byte[] bytes) throws IOException {
        return GetRecommendTopicsRsp.parseFrom(bytes);
    }
}
