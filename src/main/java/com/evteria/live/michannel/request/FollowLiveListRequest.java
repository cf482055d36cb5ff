/*
 * Builds the request for the followed-live list of one channel. The user id and channel id are set
 * once in the constructor, and the raw reply bytes are decoded as GetFollowLiveListResp.
 */
package com.evteria.live.michannel.request;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.CommonChannel.GetFollowLiveListReq;
import com.evteria.live.proto.CommonChannel.GetFollowLiveListResp;

import java.io.IOException;

public class FollowLiveListRequest extends BaseRequest<GetFollowLiveListReq, GetFollowLiveListReq.Builder, GetFollowLiveListResp, GetFollowLiveListResp.Builder> {

    public FollowLiveListRequest(int channelId) {
        // The same command string is passed for both constructor arguments.
        super("zhibo.recommend.followed_live_list", "zhibo.recommend.followed_live_list");
        request = new GetFollowLiveListReq.Builder()
                .setUid(AccountManager2.getInstance().getUuidAsLong())
                .setChannelId(channelId)
                .build();
    }

    @Override
    protected Message<GetFollowLiveListResp, GetFollowLiveListResp.Builder> parseResponse(byte[] data) throws IOException {
        return GetFollowLiveListResp.parseFrom(data);
    }
}
