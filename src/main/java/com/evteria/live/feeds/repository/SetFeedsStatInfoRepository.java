/*
 * Reports a statistics event for one feed over the packet channel and emits the parsed server
 * response. A SetFeedsStatInfoReq is built from the feed id, an optional owner id and the type. It
 * is sent synchronously as command zhibo.feeds.set_stat_info with a timeout argument of 10000, and
 * the reply bytes are parsed into a SetFeedsStatInfoResp. An empty id, a null packet, a null parse
 * result or a parse IOException each end in onError.
 */
package com.evteria.live.feeds.repository;

import android.text.TextUtils;

import com.common.log.MyLog;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.Feeds.SetFeedsStatInfoReq;
import com.evteria.live.proto.Feeds.SetFeedsStatInfoResp;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * 上报一些Feeds统计信息
 */
public class SetFeedsStatInfoRepository {
    public Observable<SetFeedsStatInfoResp> setFeedsStatInfo(String feedsId,long owneId, int type) {
        return Observable.create(e -> {
            if (TextUtils.isEmpty(feedsId)) {
                e.onError(new Throwable("setFeedsStatInfo feedsId is empty"));
                e.onComplete();
            } else{
                SetFeedsStatInfoReq.Builder builder = new SetFeedsStatInfoReq.Builder();
                builder.setFeedId(feedsId);
                // The owner id is set only when positive, so 0 or a negative id leaves the field
                // out of the request.
                if(owneId>0){
                    builder.setFeedOwnerId(owneId);
                }
                builder.setType(type);
                SetFeedsStatInfoReq setFeedsStatInfoReq = builder.build();
                MyLog.d("FeedsStatInfoRepository setFeedsStatInfo request : \n" + setFeedsStatInfoReq.toString());
                PacketData rspData = new PacketData();
                rspData.setCommand("zhibo.feeds.set_stat_info");
                rspData.setData(setFeedsStatInfoReq.toByteArray());
                // This blocks the subscribing thread until sendSync returns. A null packet is
                // treated as failure below.
                PacketData data = PacketSender.getInstance().sendSync(rspData, 10000);
                if (data == null) {
                    MyLog.i("FeedsStatInfoRepository", "setFeedsStatInfo failed,packetdata is null");
                    e.onError(new Throwable("setFeedsStatInfo failed,packetdata is null"));
                    e.onComplete();
                    return;
                }
                try {
                    // An IOException from parsing is caught below and forwarded as the stream's
                    // error. Any non-null response is emitted whatever its content.
                    SetFeedsStatInfoResp rsp = SetFeedsStatInfoResp.parseFrom(data.getData());
                    if (rsp == null) {
                        MyLog.w("FeedsStatInfoRepository setFeedsStatInfo response == null");
                        e.onError(new Throwable("setFeedsStatInfo response == null"));
                        e.onComplete();
                        return;
                    } else {
                        MyLog.w("FeedsStatInfoRepository setFeedsStatInfo response : " + rsp.toString());
                        e.onNext(rsp);
                        e.onComplete();
                        return;
                    }
                } catch (IOException e1) {
                    MyLog.v("FeedsStatInfoRepository", e1);
                    e.onError(e1);
                    e.onComplete();
                    return;
                }

            }
        });

    }
}
