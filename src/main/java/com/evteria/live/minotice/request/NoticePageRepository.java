/*
 * Wraps the blocking NoticePageRequest.sendSync call in an Observable that emits one response and
 * then completes, or ends in an error.
 */
package com.evteria.live.minotice.request;

import com.evteria.live.minotice.api.NoticePageRequest;
import com.evteria.live.proto.Notice.GetFornoticePageResponse;

import io.reactivex.Observable;

public class NoticePageRepository {
    public static final String TAG = "a";

    public Observable<GetFornoticePageResponse> fetchNotices() {
        return Observable.create(e -> {
            // The request runs on the thread the subscription runs on. A null response or a
            // nonzero retCode becomes onError; for example, retCode 3 gives "GetNoticePageRsp
            // retCode = 3".
            GetFornoticePageResponse rsp = new NoticePageRequest().sendSync();
            if (rsp == null) {
                e.onError(new Exception("GetNoticePageRsp is null"));
            } else if (rsp.getRetCode() != 0) {
                e.onError(new Exception(String.format("GetNoticePageRsp retCode = %d", rsp.getRetCode())));
            } else {
                e.onNext(rsp);
                e.onComplete();
            }
        });
    }
}
