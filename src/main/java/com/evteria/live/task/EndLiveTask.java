/*
 * Ends a live session in the background and hands the outcome to a weakly held TaskCallback under
 * "zhibo.live.end". loadInBackground fills the result fields from the EndLiveRsp, and
 * deliverResult reads them afterwards, so it must run after the background step. On success the
 * callback gets the full set of counters; on failure it gets only retCode.
 */
package com.evteria.live.task;

import com.common.log.Logger;
import com.evteria.live.api.request2.EndLiveRequest;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Live.EndLiveRsp;

import java.lang.ref.WeakReference;

final class EndLiveTask extends BaseAsyncTask {

    final AppInfo appInfo;
    final String liveId;
    final WeakReference callbackRef;

    /**
     * Stays -1 until a response arrives. The statistics fields below keep their defaults (0,
     * false, null) unless retCode is 0.
     */
    int retCode = -1;
    int hisViewerCnt;
    boolean generateHistorySucc;
    String generateHistoryMsg;
    int ticketBuyerCount;
    long hisBeginLiveCnt;
    long duration;
    long newFollowerCnt;

    EndLiveTask(final AppInfo appInfo, final String liveId, final WeakReference callbackRef) {
        this.appInfo = appInfo;
        this.liveId = liveId;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        EndLiveRequest request;
        // appInfo is optional; without it the single-argument EndLiveRequest constructor is used.
        if (appInfo != null) {
            request = new EndLiveRequest(liveId, appInfo);
        } else {
            request = new EndLiveRequest(liveId);
        }
        EndLiveRsp rsp = request.syncRequest();
        // With no response this returns false and retCode is still -1.
        if (rsp == null) {
            Logger.logDebugTagged(LiveTasks.TAG, "endLive, but rsp is null");
            return false;
        } else {
            Logger.logDebugTagged(LiveTasks.TAG, "endLive rsp.toString()=" + rsp.toString());
        }
        retCode = rsp.getRetCode();
        if (retCode == 0) {
            hisViewerCnt = rsp.getHisViewerCnt();
            generateHistorySucc = rsp.getGenerateHistorySucc();
            generateHistoryMsg = rsp.getGenerateHistoryMsg();
            ticketBuyerCount = rsp.getTicketBuyerCount();
            hisBeginLiveCnt = rsp.getHisBeginLiveCnt();
            duration = rsp.getDuration();
            newFollowerCnt = rsp.getNewFollowerCnt();
            return true;
        }
        return false;
    }

    @Override
    protected void deliverResult(final Boolean aBoolean) {
        if (callbackRef != null && callbackRef.get() != null) {
            // The argument order of this onResult call is the contract with the callback. On
            // false, for example after retCode 1 or a missing response, only the code is passed.
            if (aBoolean) {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.end", retCode,
                        hisViewerCnt,
                        generateHistorySucc,
                        generateHistoryMsg,
                        ticketBuyerCount,
                        hisBeginLiveCnt,
                        duration,
                        newFollowerCnt);
            } else {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.end", retCode);
            }
        }
    }
}
