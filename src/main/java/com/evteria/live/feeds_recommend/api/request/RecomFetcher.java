/*
 * Builds a recommended-users protobuf request, sends it synchronously over PacketSender under a
 * fixed command, and parses the reply into a GetRecommedUsersResponse. All of this runs inside
 * Observable.create, so nothing is sent until subscription, each subscription sends a fresh
 * request, and the work happens on whatever thread subscribes. A missing reply or any exception
 * from sending or parsing reaches the subscriber as an error instead of a value.
 */
package com.evteria.live.feeds_recommend.api.request;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Feeds.GetRecommedUsersRequest;
import com.evteria.live.proto.Feeds.GetRecommedUsersResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RecomFetcher {

    final static String TAG = "a";

    public static Observable<GetRecommedUsersResponse> fetchRecommendUsers(long uuid, int size) {
        return Observable.create((ObservableEmitter<GetRecommedUsersResponse> emitter) -> {
            // a uuid of 0 stands for the current account
            GetRecommedUsersRequest req = new GetRecommedUsersRequest.Builder()
                    .setUserId(uuid == 0 ? AccountManager2.getInstance().getUuidAsLong() : uuid)
                    .setSize(size)
                    .build();

            PacketData data = new PacketData();
            data.setCommand("zhibo.feed.recomUsers");
            data.setData(req.toByteArray());
            Logger.logVerboseTagged(TAG, "getFeedsRecommedListResponse request : \n" + req.toString());
            PacketData responseData = null;
            try {
                // This call blocks the subscribing thread for up to the given timeout argument of
                // 10000, which is why RecomPresenter subscribes on the io scheduler.
                responseData = PacketSender.getInstance().sendSync(data, 10000);
                // A null reply is turned into an error, so subscribers see no item in that case.
                if (responseData == null) {
                    emitter.onError(new Throwable("responseData == null"));
                } else {
                    Logger.logVerbose(TAG + " getFeedsRecommedListResponse responseData == " + responseData.toString());
                    Logger.logVerboseTagged(TAG, " getMnsCode:" + responseData.getMnsCode());
                    // A malformed payload makes parseFrom throw, which lands in the catch below
                    // and is emitted through onError.
                    GetRecommedUsersResponse response = GetRecommedUsersResponse.parseFrom(responseData.getData());
                    if (response != null) {
                        Logger.logVerboseTagged(TAG, "getFeedsRecommedListResponse response" + response.toString());
                    } else {
                        Logger.logVerboseTagged(TAG, "response == null");
                    }
                    emitter.onNext(response);
                }
            } catch (Exception e1) {
                Logger.logMiLiveThrowable(e1);
                emitter.onError(e1);
            }
            emitter.onComplete();
        });
    }

}
