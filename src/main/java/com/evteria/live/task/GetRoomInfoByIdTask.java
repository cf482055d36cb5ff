/*
 * Fetches room info for a live id in the background. It reports the downstream URL and begin time
 * to a weakly held TaskCallback under "zhibo.live.roominfo".
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.proto.Live.RoomInfoRsp;

import java.lang.ref.WeakReference;

final class GetRoomInfoByIdTask extends BaseAsyncTask {

    final String liveId;
    final long zuid;
    final String uuid;
    final WeakReference callbackRef;

    int retCode = -1;
    String downStreamUrl;
    long beginTime;

    GetRoomInfoByIdTask(final String liveId, final long zuid, final String uuid, final WeakReference callbackRef) {
        this.liveId = liveId;
        this.zuid = zuid;
        this.uuid = uuid;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        // A null or empty liveId returns false without a request, leaving retCode at -1.
        if (TextUtils.isEmpty(liveId)) {
            return false;
        }

        RoomInfoRequest request = new RoomInfoRequest(zuid, liveId, uuid);
        RoomInfoRsp rsp = request.syncRequest();
        // retCode is set inside each condition. Codes 0 and 5001 both count as success and read
        // the same fields. Any other code falls through to false, with retCode holding that code.
        if (rsp != null && (retCode = rsp.getRetCode()) == 0) {
            downStreamUrl = rsp.getDownStreamUrl();
            beginTime = rsp.getBeginTime();
            return true;
        } else if (rsp != null && (retCode = rsp.getRetCode()) == 5001) {
            downStreamUrl = rsp.getDownStreamUrl();
            beginTime = rsp.getBeginTime();
            return true;
        }
        return false;
    }

    @Override
    protected void deliverResult(final Boolean aBoolean) {
        if (callbackRef != null && callbackRef.get() != null) {
            // Success sends downStreamUrl and beginTime; failure sends only retCode.
            if (aBoolean) {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.roominfo", retCode, downStreamUrl, beginTime);
            } else {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.roominfo", retCode);
            }
        }
    }
}
