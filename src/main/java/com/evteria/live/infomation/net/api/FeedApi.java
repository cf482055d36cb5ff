/*
 * Wraps the user-page feed call in an Observable. On subscription it builds a request from the
 * user id and timestamp, sends it under the zhibo.feed.userPageFeedList command, and emits the
 * parsed response once.
 */
package com.evteria.live.infomation.net.api;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Feeds.GetUserPageFeedListRequest;
import com.evteria.live.proto.Feeds.GetUserPageFeedListResponse;

import io.reactivex.Observable;

public class FeedApi {
    static final String TAG = "d";

    public static Observable<GetUserPageFeedListResponse> requestUserPageFeedList(long uuid, long timestamp) {
        return Observable.create(emitter -> {
            GetUserPageFeedListRequest request = new GetUserPageFeedListRequest.Builder()
                    .setUserId(uuid)
                    .setTimestamp(timestamp)
                    .build();
            PacketData data = new PacketData();
            data.setCommand("zhibo.feed.userPageFeedList");
            data.setData(request.toByteArray());
            Logger.logDebugTagged(TAG, "getFeedsListResponse request : \n" + request.toString());
            try {
                // Observable.create runs this body at subscription time, so sendSync blocks
                // whichever thread subscribed until a reply arrives or the timeout passes.
                PacketData responseData = PacketSender.getInstance().sendSync(data, 10 * 1000);
                // A null reply becomes an error, and any exception from sending or parsing is
                // logged and emitted as an error. The onComplete that still follows is ignored,
                // because the emitter has already terminated.
                if (responseData == null) {
                    emitter.onError(new Throwable("responseData == null"));
                } else {
                    Logger.logDebug(TAG + " getFeedsListResponse responseData == " + responseData.toString());
                    Logger.logDebugTagged(TAG, " getMnsCode:" + responseData.getMnsCode());
                    emitter.onNext(GetUserPageFeedListResponse.parseFrom(responseData.getData()));
                }
            } catch (Exception e) {
                Logger.logMiLiveThrowable(e);
                emitter.onError(e);
            }
            emitter.onComplete();
        });
    }
}
