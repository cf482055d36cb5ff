/*
 * Deletes one history entry by live id in the background. It reports the resulting code to a
 * weakly held TaskCallback under "zhibo.live.historydelete".
 */
package com.evteria.live.task;

import com.evteria.live.api.request2.HistoryDeleteRequest;
import com.evteria.live.proto.Live.HistoryDeleteRsp;

import java.lang.ref.WeakReference;

final class DeleteHistoryTask extends BaseAsyncTask {

    final String liveId;
    final WeakReference callbackRef;

    /**
     * Stays -1 when liveId is null or no response arrives, which separates those cases from any
     * server code.
     */
    int retCode = -1;

    DeleteHistoryTask(final String liveId, final WeakReference callbackRef) {
        this.liveId = liveId;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        // Only null is rejected here; an empty liveId is still sent.
        if (liveId == null) {
            return false;
        }
        HistoryDeleteRequest request = new HistoryDeleteRequest(liveId);
        HistoryDeleteRsp rsp = request.syncRequest();
        // retCode is assigned inside the condition, so it is recorded for every non-null response,
        // failures included.
        if (rsp == null || (retCode = rsp.getRetCode()) != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void deliverResult(final Boolean aBoolean) {
        // The callback is held weakly, so if it has been collected the result is dropped. Success
        // and failure both report only retCode.
        if (callbackRef != null && callbackRef.get() != null) {
            ((TaskCallback) callbackRef.get()).onResult("zhibo.live.historydelete", retCode);
        }
    }
}
