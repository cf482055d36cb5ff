/*
 * Requests a room id for the given uid in the background and delivers the result to a weakly held
 * TaskCallback under "zhibo.live.getroomid". On success it collects the live id, share URL,
 * upstream URL list and UDP upstream URL. On code 5039 it keeps beginLevel instead.
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.api.request2.GetRoomIdRequest;
import com.evteria.live.proto.Live.GetRoomIdRsp;
import com.evteria.live.proto.LiveCommon.UpStreamUrl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class GetRoomIdTask extends BaseAsyncTask {

    final int uid;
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

    GetRoomIdTask(final int uid, final WeakReference callbackRef) {
        this.uid = uid;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        GetRoomIdRequest request = new GetRoomIdRequest(uid);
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
            // The list field takes priority. The single getUpStreamUrl value is used only when the
            // list is null or empty and that value is non-empty.
            upStreamUrls = rsp.getNewUpStreamUrlList();
            if ((upStreamUrls == null || upStreamUrls.isEmpty()) && !TextUtils.isEmpty(rsp.getUpStreamUrl())) {
                upStreamUrls = new ArrayList<>();
                // Wraps the single URL as a one-element list with weight 100. If both fields are
                // empty, the list is kept as returned.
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
            // The success callback omits beginLevel, and the failure callback omits the URLs and
            // liveId.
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
