/*
 * Forwards each fornotice call to the matching static method in FornoticeRequests and returns that
 * Observable as is, so nothing is sent until a caller subscribes.
 */
package com.evteria.live.fornotice.service;

import com.evteria.live.fornotice.service.request.FornoticeRequests;
import com.evteria.live.proto.Fornotice.CancelFornoticeResponse;
import com.evteria.live.proto.Fornotice.CreateFornoticeResponse;
import com.evteria.live.proto.Fornotice.DeleteFornoticeResponse;
import com.evteria.live.proto.Fornotice.GetFornoticeListResponse;
import com.evteria.live.proto.Fornotice.GetFornoticeResponse;

import io.reactivex.Observable;

public class FornoticeService {
    private final FornoticeRequests mRequests = new FornoticeRequests();

    public Observable<CreateFornoticeResponse> createFornotice(long uid, long timeStamp, String title, String imgUrl) {
        return FornoticeRequests.createFornotice(uid, timeStamp, title, imgUrl);
    }

    public Observable<GetFornoticeListResponse> getFornoticeList(long timeStamp, int limit) {
        // Negative timestamps are clamped to 0 before the request is built: -1 is sent as 0, while
        // 0 and positive values pass through unchanged.
        return FornoticeRequests.getFornoticeList(timeStamp >= 0 ? timeStamp : 0, limit);
    }

    public Observable<GetFornoticeResponse> getFornotice(long uid, int type, long ownerId, long timeStamp, int limit) {
        // limit becomes the fifth argument of FornoticeRequests.getFornotice, which writes it to
        // the request's order field.
        return FornoticeRequests.getFornotice(uid, type, ownerId, timeStamp, limit);
    }

    public Observable<CancelFornoticeResponse> cancelFornotice(long uid, String fornoticeId) {
        return FornoticeRequests.cancelFornotice(uid, fornoticeId);
    }

    public Observable<DeleteFornoticeResponse> deleteFornotice(long uid, String fornoticeId) {
        return FornoticeRequests.deleteFornotice(uid, fornoticeId);
    }
}
