/*
 * Fetches the live rooms of a group from the server and delivers them to an RxJava emitter.
 * fetchLiveGroups builds a protobuf request, sends it synchronously with a 10 s timeout and turns
 * each returned group entry into a LiveGroupItem tagged with the response's group name. The list
 * is emitted once and then completed; a null response or a parse failure goes to onError instead.
 * One lazily created instance serves every caller.
 */
package com.evteria.live.livegroup;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.livegroup.model.LiveGroupItem;
import com.evteria.live.proto.LiveGroup.GetLiveGroupReq;
import com.evteria.live.proto.LiveGroup.GetLiveGroupRsp;
import com.evteria.live.proto.LiveGroup.LiveGroupInfo;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LiveGroupManager {

    private String tag = "LiveGroupManager";

    /**
     * Blocks the calling thread for up to 10000 ms while waiting for the response.
     */
    public void fetchLiveGroups(long zuid, String currentRoomId, long groupId, final ObservableEmitter<? super List<LiveGroupItem>> emitter) {
        GetLiveGroupReq req = new GetLiveGroupReq.Builder()
                .setZuid(zuid)
                .setRoomId(currentRoomId)
                .setGroupId(groupId)
                .build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.live.getlivegroup");
        data.setData(req.toByteArray());
        Logger.logWarnTagged(tag, "pull Get LiveGroup List request : " + req.toString());

        final PacketData response = PacketSender.getInstance().sendSync(data, 10000);
        // An empty response list still emits an empty list and completes.
        List<LiveGroupItem> items = new ArrayList<>();
        if (response != null) {
            try {
                GetLiveGroupRsp rsp = GetLiveGroupRsp.parseFrom(response.getData());
                Logger.logWarnTagged(tag, "Get LiveGroup Rsp:" + rsp);
                for(LiveGroupInfo info : rsp.getLiveGroupInfosList()) {
                    // Every item gets the same group name taken from the response.
                    items.add(LiveGroupItem.fromProto(info, rsp.getGroupName()));
                }
                emitter.onNext(items);
                emitter.onComplete();
            } catch (IOException e) {
                // No items reach the emitter on a parse failure, only the error.
                emitter.onError(e);
                Logger.logWarnTagged(tag, "pull InvalidProtocolBuffer :" + e);
            }
        } else {
            Logger.logWarnTagged(tag, "Get LiveGroup Rsp is null");
            emitter.onError(new Throwable("resp is null"));
        }
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LiveGroupManager instance = null;

    private LiveGroupManager() {
    }

    public static LiveGroupManager getInstance() {
        if (instance == null) {
            synchronized (LiveGroupManager.class) {
                if (instance == null) {
                    instance = new LiveGroupManager();
                }
            }
        }
        return instance;
    }

}
