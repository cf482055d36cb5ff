/*
 * Requests room info for a past live ("zhibo.live.historyroominfo") by zuid and live id, with an
 * optional password, and parses replies into HistoryRoomInfoRsp.
 */
package com.evteria.live.api.request2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live2.HistoryRoomInfoReq;
import com.evteria.live.proto.Live2.HistoryRoomInfoRsp;

import java.io.IOException;

public class HistoryRoomInfoRequest extends BaseRequest<HistoryRoomInfoReq, HistoryRoomInfoReq.Builder, HistoryRoomInfoRsp, HistoryRoomInfoRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public HistoryRoomInfoRequest() {
        super("zhibo.live.historyroominfo", "HistoryRoomInfo");
    }

    /**
     * The zuid comes from the caller, not the current account, and no uuid is set.
     */
    public HistoryRoomInfoRequest(long zuid, @NonNull String liveId, String pwd) {
        this();
        HistoryRoomInfoReq.Builder builder = new HistoryRoomInfoReq.Builder();
        builder.setZuid(zuid).setLiveId(liveId);
        // A null or empty password is left out. Otherwise it is trimmed, so " ab " is sent as
        // "ab".
        if (!TextUtils.isEmpty(pwd)) {
            builder.setPassword(pwd.trim());
        }
        this.request = builder.build();
    }

    protected HistoryRoomInfoRsp parseResponse(byte[] bytes) throws IOException {
        return HistoryRoomInfoRsp.parseFrom(bytes);
    }
}
