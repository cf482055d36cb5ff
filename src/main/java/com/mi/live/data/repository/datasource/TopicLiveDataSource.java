/*
 * Wraps a blocking request for the live rooms of a topic, one page at a time, in an RxJava
 * Observable. The request runs when the Observable is subscribed, on whatever scheduler the
 * subscriber picks. A parsed reply is emitted once and then the stream completes.
 */
package com.mi.live.data.repository.datasource;

import com.common.log.Logger;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.LiveShow.GetTopicLiveReq;
import com.evteria.live.proto.LiveShow.GetTopicLiveRsp;

import io.reactivex.Observable;

import java.io.IOException;

public class TopicLiveDataSource {
    final static String TAG = "i";

    public Observable<GetTopicLiveRsp> getLiveListOfTopic(String topic, int pageNum) {
        // Observable.create defers the work, so each subscription sends its own request and
        // nothing is sent before subscribe.
        return Observable.create(e -> {
            GetTopicLiveReq request = new GetTopicLiveReq.Builder()
                    .setTopic(topic)
                    .setLiveType(2)
                    .setPageNum(pageNum)
                    .build();

            PacketData packetData = new PacketData();
            packetData.setCommand("zhibo.list.tpclive");
            packetData.setData(request.toByteArray());
            Logger.logDebugTagged(TAG, "getLiveListOfTopic request : \n" + request.toString());
            PacketData rspData = PacketSender.getInstance().sendSync(packetData, 10 * 1000);
            // With no reply, no item is emitted and the stream just completes, so subscribers see
            // an empty result instead of an error.
            if (rspData != null) {
                try {
                    GetTopicLiveRsp response = GetTopicLiveRsp.parseFrom(rspData.getData());
                    Logger.logDebugTagged(TAG, "getLiveListOfTopic response : \n" + response.toString());
                    e.onNext(response);
                } catch (IOException e1) {
                    Logger.logMiLiveThrowable(e1);
                    e.onError(e1);
                }
            }
            e.onComplete();
        });
    }
}
