/*
 * Requests a room id in the background, optionally sending an AppInfo. It delivers the result to a
 * weakly held TaskCallback under "zhibo.live.getroomid" in the same two shapes as GetRoomIdTask.
 * loadInBackground fills the result fields and deliverResult reads them afterwards, so the two
 * must run in that order.
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.api.request2.GetRoomIdRequest;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.proto.Live.GetRoomIdRsp;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class GetRoomIdWithInfoTask extends BaseAsyncTask {

    final AppInfo appInfo;
    final WeakReference callbackRef;

    /**
     * Stays -1 until a response arrives, so a missing response reaches the callback as -1 with
     * beginLevel 0.
     */
    int retCode = -1;
    String liveId;
    String shareUrl;
    List<UpStreamUrl> upStreamUrls;
    String udpUpstreamUrl;
    int beginLevel;

    GetRoomIdWithInfoTask(final AppInfo appInfo, final WeakReference callbackRef) {
        this.appInfo = appInfo;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        GetRoomIdRequest request;
        // With appInfo null, the no-argument GetRoomIdRequest constructor is used. No uid is
        // passed on either path, unlike GetRoomIdTask.
        if (appInfo != null) {
            request = new GetRoomIdRequest(appInfo);
        } else {
            request = new GetRoomIdRequest();
        }
        GetRoomIdRsp rsp = request.syncRequest();
        if (rsp == null) {
            Logger.logDebugTagged(LiveTasks.TAG, "getRoomId, but rsp is null");
            return false;
        }
        Logger.logDebugTagged(LiveTasks.TAG, "getRoomId rsp.toString()=" + rsp.toString());
        retCode = rsp.getRetCode();
        if (retCode == 0) {
            liveId = rsp.getLiveId();
            shareUrl = rsp.getShareUrl();
            upStreamUrls = rsp.getNewUpStreamUrlList();
            // An empty or null list plus a non-empty single URL becomes a one-element list at
            // weight 100. A non-empty list is kept as is and the single URL is ignored.
            if ((upStreamUrls == null || upStreamUrls.isEmpty()) && !TextUtils.isEmpty(rsp.getUpStreamUrl())) {
                upStreamUrls = new ArrayList<>();
                UpStreamUrl usu = new UpStreamUrl.Builder().setUrl(rsp.getUpStreamUrl()).setWeight(100).build();
                upStreamUrls.add(usu);
            }
            udpUpstreamUrl = rsp.getUdpUpstreamUrl();
            return true;
        } else if (retCode == 5039) {
            beginLevel = rsp.getBeginLevel();
        }
        return false;
    }

    @Override
    protected void deliverResult(final Boolean aBoolean) {
        if (callbackRef != null && callbackRef.get() != null) {
            // Success passes retCode, liveId, shareUrl, upStreamUrls and udpUpstreamUrl in that
            // order. Failure passes retCode and beginLevel.
            if (aBoolean) {
                ((TaskCallback) callbackRef.get()).onResult(
                        "zhibo.live.getroomid", retCode,
                        liveId, shareUrl, upStreamUrls, udpUpstreamUrl);
            } else {
                ((TaskCallback) callbackRef.get()).onResult(
                        "zhibo.live.getroomid", retCode, beginLevel);
            }
        }
    }
}
