/*
 * Wraps the recommended-sublist request in an RxJava `Observable`. It turns a null response or a
 * non-zero return code into an error and emits a successful response once.
 */
package com.evteria.live.michannel.sublist.request;

import com.evteria.live.michannel.sublist.api.SubListRequest;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.proto.HotChannel.GetRecommendSublistRsp;

import io.reactivex.Observable;

import okio.ByteString;

public class SubListRepository {
    public static final String TAG = "a";

    public Observable<GetRecommendSublistRsp> getRecommendSublist(
            SubChannelParam subChannelParam,
            int offset,
            int gender,
            ByteString attachedInfo) {
        // The request runs inside `create`, so it executes on whatever scheduler subscribes, once
        // per subscription, and never at the time this method is called.
        return Observable.create(emitter -> {
            GetRecommendSublistRsp rsp = new SubListRequest(subChannelParam, offset, gender, attachedInfo).execute();
            if (rsp == null) {
                emitter.onError((Throwable) new Exception("GetSubListRsp is null"));
            } else if (rsp.getRetCode().intValue() != 0) {
                emitter.onError((Throwable) new Exception(String.format("GetSubListRsp retCode = %d", new Object[]{rsp.getRetCode()})));
            } else {
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        });
    }
}
