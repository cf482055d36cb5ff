/*
 * Sends a "zhibo.live.zuidSleep" request that carries only a live id and parses replies into
 * ZuidSleepRsp. The status argument is never sent; it only decides in onFinish whether doFinish
 * runs.
 */
package com.evteria.live.api.request2;

import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live.ZuidSleepReq;
import com.evteria.live.proto.Live.ZuidSleepRsp;

import java.io.IOException;

public class LeaveRoomRequest extends BaseRequest<ZuidSleepReq, ZuidSleepReq.Builder, ZuidSleepRsp, ZuidSleepRsp.Builder> {
    /**
     * The default of -1 means an instance made with the no-arg constructor always runs doFinish.
     */
    int status = -1;

    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public LeaveRoomRequest() {
        super("zhibo.live.zuidSleep", "ZuidSleep");
    }

    public LeaveRoomRequest(String liveId, int status) {
        this();
        this.status = status;
        // No uuid is set here, and liveId is passed on unchecked.
        this.request = new ZuidSleepReq.Builder().setLiveId(liveId).build();
    }

    protected ZuidSleepRsp parseResponse(byte[] bytes) throws IOException {
        return ZuidSleepRsp.parseFrom(bytes);
    }

    @Override
    public void onFinish() {
        // status 8 skips the default handling
        if (this.status != 8) {
            // For example, a status of -1 or 2 runs doFinish; only 8 skips it.
            doFinish();
        }
    }
}
