/*
 * Builds the request that ends a live broadcast ("zhibo.live.end") for the current account and
 * parses replies into EndLiveRsp. Each constructor builds the request only when its checks pass;
 * if they fail, request stays as the no-arg constructor left it.
 */
package com.evteria.live.api.request2;

import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Live.EndLiveReq;
import com.evteria.live.proto.Live.EndLiveRsp;

import java.io.IOException;

public class EndLiveRequest extends BaseRequest<EndLiveReq, EndLiveReq.Builder, EndLiveRsp, EndLiveRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public EndLiveRequest() {
        super("zhibo.live.end", "EndLive");
    }

    public EndLiveRequest(String liveId) {
        this();
        // A null or empty liveId skips building entirely.
        if (!TextUtils.isEmpty(liveId)) {
            this.request = new EndLiveReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setLiveId(liveId).build();
        }
    }

    public EndLiveRequest(String liveId, AppInfo appInfo) {
        this();
        // Both a non-empty liveId and a non-null appInfo are required. When they are present,
        // appType is fixed at 1.
        if (!TextUtils.isEmpty(liveId) && appInfo != null) {
            this.request = new EndLiveReq.Builder().setUuid(AccountManager2.getInstance().getUuidAsLong()).setLiveId(liveId).setAppInfo(appInfo).setAppType(1).build();
        }
    }

    protected EndLiveRsp parseResponse(byte[] bytes) throws IOException {
        return EndLiveRsp.parseFrom(bytes);
    }
}
