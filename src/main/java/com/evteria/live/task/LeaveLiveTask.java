/*
 * Sends a leave-room request in the background. It reports the server code to a weakly held
 * TaskCallback under "zhibo.live.leave".
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.liverequest.LeaveLiveRequest;
import com.evteria.live.proto.Live.LeaveLiveRsp;

import java.lang.ref.WeakReference;

final class LeaveLiveTask extends BaseAsyncTask {

    final String liveId;
    final long zuid;
    final WeakReference callbackRef;

    int retCode = -1;

    LeaveLiveTask(final String liveId, final long zuid, final WeakReference callbackRef) {
        this.liveId = liveId;
        this.zuid = zuid;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        // A zuid of 0 passes here (>= 0), unlike DataQueryTask's > 0. An empty liveId or a
        // negative zuid skips the request and leaves retCode at -1.
        if (!TextUtils.isEmpty(liveId) && zuid >= 0) {
            LeaveLiveRequest request = new LeaveLiveRequest(zuid, liveId);
            LeaveLiveRsp rsp = request.syncRequest();
            if (rsp != null) {
                retCode = rsp.getRetCode();
                if (retCode == 0) {
                    Logger.logDebug(LiveTasks.TAG + "leave room: " + liveId + "success");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void deliverResult(final Boolean aBoolean) {
        // Success and failure share this one call, so the callback must check the code: only 0
        // means the room was left.
        if (callbackRef != null && callbackRef.get() != null) {
            ((TaskCallback) callbackRef.get()).onResult("zhibo.live.leave", retCode);
        }
    }
}
