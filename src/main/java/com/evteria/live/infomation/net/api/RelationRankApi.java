/*
 * Two observable wrappers over the relation and rank services, built the same way. On subscription
 * each builds a protobuf request for the user id with limit and offset, sends it synchronously
 * through PacketSender, and emits the parsed response before completing.
 */
package com.evteria.live.infomation.net.api;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Rank.GetRankListRequestV2;
import com.evteria.live.proto.Rank.GetRankListResponseV2;
import com.evteria.live.proto.Relation.FollowerListRequest;
import com.evteria.live.proto.Relation.FollowerListResponse;

import io.reactivex.Observable;

import java.io.IOException;

public class RelationRankApi {
    static final String TAG = "a";

    /**
     * Sends limit and offset exactly as given, so paging depends on the caller passing the next
     * offset.
     */
    public static Observable<FollowerListResponse> requestFollowerList(long uuid, int limit, int offset) {
        return Observable.create(emitter -> {
            FollowerListRequest request = new FollowerListRequest.Builder()
                    .setUserId(uuid)
                    .setLimit(limit)
                    .setOffset(offset)
                    .build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.relation.followerlist");
            data.setData(request.toByteArray());
            Logger.logDebugTagged(TAG, " getFollowingListResponse request : \n" + request.toString());
            Logger.logDebugTagged(TAG, "getFollowerListResponse request : \n" + request.toString());
            // sendSync blocks the subscribing thread, since this body runs when the observable is
            // subscribed.
            PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            Logger.logDebugTagged(TAG, " responseData=" + responseData);
            // If sendSync returns null the observable completes with no value and no error, so
            // subscribers see an empty stream.
            if (responseData != null) {
                try {
                    Logger.logDebugTagged(TAG, " getMnsCode:" + responseData.getMnsCode());
                    emitter.onNext(FollowerListResponse.parseFrom(responseData.getData()));
                } catch (IOException e) {
                    // A parse failure is logged and emitted as an error. The onComplete below is
                    // then ignored, because the stream has already ended.
                    Logger.logMiLiveThrowable(e);
                    emitter.onError(e);
                }
            }
            emitter.onComplete();
        });
    }

    /**
     * Fetches rank entries for the user id, which is sent as zuid.
     */
    public static Observable<GetRankListResponseV2> requestRankList(long uuid, int limit, int offset) {
        return Observable.create(emitter -> {
            // The request asks from whatever offset the caller passes.
            GetRankListRequestV2 request = new GetRankListRequestV2.Builder()
                    .setZuid(uuid)
                    .setOffset(offset)
                    .setLimit(limit)
                    .setOffset(offset)
                    .build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.rank.listv2");
            data.setData(request.toByteArray());
            Logger.logDebugTagged(TAG, "getRankRoomTenMinList request : \n" + request.toString());
            PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            // Same handling as the follower list: a missing reply yields an empty, completed
            // stream, and a parse error ends the stream with that error.
            if (responseData != null) {
                try {
                    Logger.logDebugTagged(TAG, " getMnsCode:" + responseData.getMnsCode());
                    emitter.onNext(GetRankListResponseV2.parseFrom(responseData.getData()));
                } catch (IOException e) {
                    Logger.logMiLiveThrowable(e);
                    emitter.onError(e);
                }
            }
            emitter.onComplete();
        });

    }

}
