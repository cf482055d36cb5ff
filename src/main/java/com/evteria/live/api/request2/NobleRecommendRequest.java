/*
 * Builds a "zhibo.noble.recommend" request for one author and room and parses replies into
 * NobleRecommendC2sRsp. Its only constructor needs both values, so there is no empty instance.
 */
package com.evteria.live.api.request2;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Noble.NobleRecommendC2sReq;
import com.evteria.live.proto.Noble.NobleRecommendC2sRsp;

import java.io.IOException;

public class NobleRecommendRequest extends BaseRequest<NobleRecommendC2sReq, NobleRecommendC2sReq.Builder, NobleRecommendC2sRsp, NobleRecommendC2sRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public NobleRecommendRequest(long authorId, String roomId) {
        super("zhibo.noble.recommend", "NobleRecommendRequest");
        // The uuid is read from MyUserInfoManager, not from AccountManager2 as in the other
        // requests. The author id goes into the zuid field.
        this.request = new NobleRecommendC2sReq.Builder().setUuid(MyUserInfoManager.getInstance().getUuid()).setZuid(authorId).setRoomId(roomId).build();
    }

    protected NobleRecommendC2sRsp parseResponse(byte[] bytes) throws IOException {
        return NobleRecommendC2sRsp.parseFrom(bytes);
    }
}
