/*
 * Changes settings of a live room through "zhibo.live.roominfochange" and parses replies into
 * ChangeRoomInfoRsp. Each of the three constructors sends zuid and liveId plus a different group
 * of fields. Optional text fields are left out when empty, so only the given values go into the
 * request.
 */
package com.evteria.live.api.request2;

import android.text.TextUtils;

import com.mi.live.data.api.request.BaseRequest;
import com.squareup.wire.Message;
import com.evteria.live.proto.Live2.ChangeRoomInfoReq;
import com.evteria.live.proto.Live2.ChangeRoomInfoRsp;
import com.evteria.live.proto.Live2.LiveCover;

import java.io.IOException;

public class RoomInfoChangeRequest extends BaseRequest<ChangeRoomInfoReq, ChangeRoomInfoReq.Builder, ChangeRoomInfoRsp, ChangeRoomInfoRsp.Builder> {
    @Override
    protected Message parseMessage(byte[] bytes) throws IOException {
        return parseResponse(bytes);
    }

    public RoomInfoChangeRequest(long zuid, String liveId, String coverUrl, String gamePackName) {
        super("zhibo.live.roominfochange", "RoomInfoChange");
        // The cover and the game package name are independent. For example, an empty coverUrl with
        // the name "x" sends only the name, and two empty values send just zuid and liveId.
        ChangeRoomInfoReq.Builder builder = new ChangeRoomInfoReq.Builder().setZuid(zuid).setLiveId(liveId);
        if (!TextUtils.isEmpty(coverUrl)) {
            builder.setLiveCover(new LiveCover.Builder().setCoverUrl(coverUrl).build());
        }
        if (!TextUtils.isEmpty(gamePackName)) {
            builder.setGamePackName(gamePackName);
        }
        this.request = builder.build();
    }

    public RoomInfoChangeRequest(long zuid, String liveId, String liveTitle) {
        super("zhibo.live.roominfochange", "RoomInfoChange");
        ChangeRoomInfoReq.Builder builder = new ChangeRoomInfoReq.Builder().setZuid(zuid).setLiveId(liveId);
        // A null or empty title leaves the title field unset instead of sending an empty one.
        if (!TextUtils.isEmpty(liveTitle)) {
            builder.setLiveTitle(liveTitle);
        }
        this.request = builder.build();
    }

    public RoomInfoChangeRequest(long zuid, String liveId, boolean enableViewerMic) {
        super("zhibo.live.roominfochange", "RoomInfoChange");
        // enableViewerMic is always set, so false is sent explicitly.
        this.request = new ChangeRoomInfoReq.Builder().setZuid(zuid).setEnableViewerMic(enableViewerMic).setLiveId(liveId).build();
    }

    protected ChangeRoomInfoRsp parseResponse(byte[] bytes) throws IOException {
        return ChangeRoomInfoRsp.parseFrom(bytes);
    }
}
