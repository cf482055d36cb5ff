/*
 * Builds a "zhibo.live.historydelete" request that removes one live id for the current account,
 * and parses replies into HistoryDeleteRsp.
 */
package com.evteria.live.api.request2;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.HistoryDeleteReq;
import com.evteria.live.proto.Live.HistoryDeleteRsp;

import java.io.IOException;

public class HistoryDeleteRequest extends BaseRequest<HistoryDeleteReq, HistoryDeleteReq.Builder, HistoryDeleteRsp, HistoryDeleteRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public HistoryDeleteRequest() {
        super("zhibo.live.historydelete", "HistoryDelete");
    }

    public HistoryDeleteRequest(String liveId) {
        this();
        // The current account's uuid goes into the zuid field, not a uuid field. The liveId is
        // passed on without an emptiness check.
        this.request = new HistoryDeleteReq.Builder().setZuid(AccountManager2.getInstance().getUuidAsLong()).setLiveId(liveId).build();
    }

    protected HistoryDeleteRsp parseResponse(byte[] bytes) throws IOException {
        return HistoryDeleteRsp.parseFrom(bytes);
    }
}
