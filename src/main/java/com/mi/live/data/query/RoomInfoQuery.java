/*
 * Wraps one room-info request in a cold Observable: each subscription builds the request, sends it
 * synchronously, parses the reply and emits it. Nothing is sent until something subscribes. The
 * blocking send runs on whatever thread subscribes unless the caller adds a scheduler.
 */
package com.mi.live.data.query;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Live.RoomInfoReq;
import com.evteria.live.proto.Live.RoomInfoRsp;

import io.reactivex.Observable;

import java.io.IOException;

public class RoomInfoQuery {

    public final static String TAG = "a";

    /**
     * uuid, zuid, liveid and getLatestLive are copied unchanged into the request; no checks are
     * made on them here.
     */
    public static Observable<RoomInfoRsp> queryRoomInfo(final long uuid, final long zuid, final String liveid, final boolean getLatestLive) {
        return Observable.create(emitter -> {
            RoomInfoReq req = new RoomInfoReq.Builder()
                    .setUuid(uuid)
                    .setZuid(zuid)
                    .setGetLatestLive(getLatestLive)
                    .setLiveId(liveid)
                    .build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.live.roominfo");
            data.setData(req.toByteArray());

            Logger.logErrorTagged(TAG, "roomInfo request : \n" + req.toString());
            // Blocks this thread until a reply arrives or the 10000 timeout passed to sendSync
            // runs out. A null result is routed to onError below.
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
            if (rspData != null) {
                try {
                    // Malformed reply bytes make parseFrom throw IOException, which the catch
                    // passes on as the stream's error.
                    RoomInfoRsp rsp = RoomInfoRsp.parseFrom(rspData.getData());
                    Logger.logErrorTagged(TAG, "roomInfo response : \n" + rsp.toString());
                    if (rsp == null) {
                        emitter.onError(new Exception("roomInfo rsp == null"));
                    } else {
                        emitter.onNext(rsp);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            } else {
                emitter.onError(new Exception("roomInfo rspData == null"));
            }

            // Reached on every path. After an onError, the RxJava emitter is already terminated
            // and ignores this call, so a subscriber sees only one terminal event.
            emitter.onComplete();
        });
    }
}
