/*
 * Wraps a single feed-count query to the server in an Observable: on subscription it builds a
 * GetFeedNumRequest, sends it through PacketSender under the command "zhibo.feeds.feed_num",
 * parses the GetFeedNumResponse and emits the count, or emits an error when there is no reply, the
 * reply can't be parsed or it carries a non-zero error code.
 */
package com.mi.live.data.repository.datasource;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Feeds.GetFeedNumRequest;
import com.evteria.live.proto.Feeds.GetFeedNumResponse;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * 从服务器获取Feed数量
 */

public class FeedNumRepository{
    static final String TAG = "a";

    public Observable<Integer> fetchFeedNum(long id, int type) {
        // Observable.create runs this body on each subscription, on the subscribing thread, so
        // every subscriber triggers its own request.
        return Observable.create(e -> {
            int feedNum = 0;
            // A non-positive id never reaches the network; the stream emits 0 and completes.
            if (id > 0) {
                GetFeedNumRequest req = new GetFeedNumRequest.Builder()
                        .setId(id)
                        .setType(type)
                        .build();
                Logger.logDebug(TAG + " getFeedsNumber request : \n" + req.toString());
                PacketData packetData = new PacketData();
                packetData.setCommand("zhibo.feeds.feed_num");
                packetData.setData(req.toByteArray());
                PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10000);
                if (rspData != null) {
                    Logger.logInfo(TAG + " fetchOneFetchInfoFromServer rsp : " + rspData.toString());
                    GetFeedNumResponse rsp;
                    try {
                        rsp = GetFeedNumResponse.parseFrom(rspData.getData());

                        Logger.logInfo(TAG + " fetchOneFetchInfoFromServer rsp : " + rsp.toString());

                        // Only error code 0 counts as success; any other code becomes an error
                        // whose message holds that code.
                        if (rsp != null && rsp.getErrCode() == 0) {
                            feedNum = rsp.getFeedNum();
                            e.onNext(feedNum);
                        } else {
                            e.onError(new Exception("rsp.getErrCode()=" + rsp.getErrCode()));
                        }
                    } catch (IOException e1) {
                        // A parse failure is reported as an Exception wrapping the IOException's
                        // cause rather than the IOException itself.
                        e.onError(new Exception(e1.getCause()));
                    }
                } else {
                    e.onError(new Exception("rspData==null"));
                }
            } else {
                e.onNext(0);
            }
            // Reached after every branch, so the stream is closed once the value or error has been
            // signalled.
            e.onComplete();
        });
    }
}
