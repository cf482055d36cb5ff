/*
 * Wraps the synchronous request for this screen's data in an RxJava Observable built from the
 * caller's location. A null response or a nonzero return code becomes an error, and a successful
 * response is emitted once and then completes.
 */
package com.evteria.live.mifamily.repository;

import com.mi.live.data.location.LocationData;
import com.evteria.live.mifamily.request.GetMjRequest;
import com.evteria.live.proto.MiChannel.GetMjRsp;

import io.reactivex.Observable;

public class MiFamilyRepository {
    public static final String TAG = "a";

    public Observable<GetMjRsp> fetchMiFamily(LocationData locationData) {
        // Nothing is sent until subscription, and each subscription sends its own blocking request
        // on the subscribing thread.
        return Observable.create(emitter -> {
            GetMjRsp rsp = new GetMjRequest(locationData).sendSync();
            if (rsp == null) {
                emitter.onError(new Exception("GetMjRsp is null"));
            } else if (rsp.getRetCode() != 0) {
                // The return code is put in the message, for example "GetMjRsp retCode = 5".
                emitter.onError(new Exception(String.format("GetMjRsp retCode = %d", rsp.getRetCode())));
            } else {
                emitter.onNext(rsp);
                emitter.onComplete();
            }
        });
    }
}
