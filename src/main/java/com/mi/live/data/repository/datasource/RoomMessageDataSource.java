package com.mi.live.data.repository.datasource;

import com.evteria.live.proto.LiveMessage.SyncRoomMessageRequest;
import com.evteria.live.proto.LiveMessage.SyncRoomMessageResponse;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import io.reactivex.Observable;

/**
 * Pulls the messages of a room that came after the given sync points (one for important, one for
 * normal messages); the response carries the messages and the new sync points.
 */
public class RoomMessageDataSource {
    public static final String COMMAND_SYNC_ROOM_MESSAGE = "zhibo.sync.roommessage";

    public Observable<SyncRoomMessageResponse> syncRoomMessage(long uid, String roomId, long importantSyncTs,
                                                              long normalSyncTs) {
        return Observable.fromCallable(() -> {
            SyncRoomMessageRequest req = new SyncRoomMessageRequest.Builder()
                    .setFromUser(uid)
                    .setRoomId(roomId)
                    .setLastSyncImportantTs(importantSyncTs)
                    .setLastSyncNormalTs(normalSyncTs)
                    .build();
            PacketData data = new PacketData();
            data.setCommand(COMMAND_SYNC_ROOM_MESSAGE);
            data.setData(req.toByteArray());
            PacketData rsp = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (rsp == null || rsp.getData() == null) {
                throw new Exception("syncRoomMessage: no response for room " + roomId);
            }
            return SyncRoomMessageResponse.parseFrom(rsp.getData());
        });
    }
}
