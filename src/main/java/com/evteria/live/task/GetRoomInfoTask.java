/*
 * Fetches room info for zuid and liveId in the background and reports it to a weakly held
 * TaskCallback under "zhibo.live.roominfo". Compared with GetRoomInfoByIdTask, it also passes the
 * playback and share URLs.
 */
package com.evteria.live.task;

import com.common.log.Logger;
import com.evteria.live.api.request2.RoomInfoRequest;
import com.evteria.live.proto.Live.RoomInfoRsp;

import java.lang.ref.WeakReference;

final class GetRoomInfoTask extends BaseAsyncTask {

    final long zuid;
    final String liveId;
    final String uuid;
    final WeakReference callbackRef;

    int retCode = -1;
    String downStreamUrl;
    String playbackUrl;
    long beginTime;
    String shareUrl;

    /**
     * liId and uuId fill liveId and uuid. zuid comes first here, whereas GetRoomInfoByIdTask takes
     * liveId first.
     */
    GetRoomInfoTask(final long zuid, final String liId, final String uuId, final WeakReference callbackRef) {
        this.zuid = zuid;
        this.liveId = liId;
        this.uuid = uuId;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        // There is no liveId check here, so a null or empty liveId is still sent.
        RoomInfoRequest request = new RoomInfoRequest(zuid, liveId, uuid);
        RoomInfoRsp rsp = request.syncRequest();
        if (rsp == null) {
            Logger.logDebugTagged(LiveTasks.TAG, "roomInfo, but rsp is null");
            return false;
        }
        Logger.logDebugTagged(LiveTasks.TAG, "roomInfo rsp.toString()=" + rsp.toString());

        retCode = rsp.getRetCode();
        // 5001 is handled exactly like 0, so the callback can tell them apart only by retCode.
        if (retCode == 0 || retCode == 5001) {
            downStreamUrl = rsp.getDownStreamUrl();
            playbackUrl = rsp.getPlaybackUrl();
            shareUrl = rsp.getShareUrl();
            beginTime = rsp.getBeginTime();
            return true;
        }
        return false;
    }

    @Override
    protected void deliverResult(final Boolean aBoolean) {
        if (callbackRef != null && callbackRef.get() != null) {
            // Callback argument order: retCode, downStreamUrl, playbackUrl, shareUrl, beginTime.
            if (aBoolean) {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.roominfo", retCode, downStreamUrl, playbackUrl, shareUrl, beginTime);
            } else {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.roominfo", retCode);
            }
        }
    }
}
