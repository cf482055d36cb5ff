/*
 * Loads a room's viewer details in the background and delivers them to a weakly held TaskCallback
 * on the main thread. BaseAsyncTask.run calls loadInBackground, which fills the fields only when
 * the return code is zero. It then posts deliverResult, which reads those fields. A callback that
 * has already been collected gets nothing.
 */
package com.evteria.live.task;

import com.mi.live.data.location.LocationData;
import com.mi.live.data.query.model.ViewerInfo;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.api.request2.ViewerInfoRequest;
import com.evteria.live.proto.Live.ViewerInfoRsp;
import com.evteria.live.proto.LiveCommon.Viewer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class ViewerInfoTask extends BaseAsyncTask {

    final RoomBaseDataModel roomModel;
    /**
     * The referent is cast to TaskCallback on delivery, so it must hold a TaskCallback. Unlike
     * ViewerTopTask, the reference itself is not null-checked, so it must not be null.
     */
    final WeakReference callbackRef;

    /**
     * Stays -1 when the response is null, because the assignment inside the condition is then
     * skipped.
     */
    int retCode = -1;

    int viewerCount;
    List<ViewerInfo> viewers;
    LocationData location;
    List<Long> banSpeakerUuids;
    List<Long> adminUuids;
    String shareUrl;

    ViewerInfoTask(RoomBaseDataModel roomModel, WeakReference callbackRef) {
        this.roomModel = roomModel;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(Void... params) {
        ViewerInfoRequest request = new ViewerInfoRequest(roomModel.getUid(), roomModel.getRoomId());
        ViewerInfoRsp rsp = request.syncRequest();
        if (rsp != null && (retCode = rsp.getRetCode()) == 0) {
            viewerCount = rsp.getViewerCnt();
            // Each protobuf Viewer is wrapped in a ViewerInfo. The ban and admin uuid lists are
            // copied into new ArrayLists.
            viewers = new ArrayList<>();
            for (Viewer iter : rsp.getViewerList()) {
                viewers.add(new ViewerInfo(iter));
            }
            location = new LocationData(rsp.getLocation());
            banSpeakerUuids = new ArrayList<>();
            banSpeakerUuids.addAll(rsp.getBanSpeakerList());
            adminUuids = new ArrayList<>();
            adminUuids.addAll(rsp.getAdminUuidList());
            shareUrl = rsp.getShareUrl();
            return true;
        }
        return false;
    }

    @Override
    protected void deliverResult(Boolean result) {
        if (callbackRef.get() != null) {
            // On success the callback receives, after retCode, the room model, viewer count,
            // viewers, location, ban-speaker uuids, admin uuids and share url. On failure it
            // receives only the room model.
            if (result) {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.viewerinfo", retCode, roomModel, viewerCount,
                        viewers, location, banSpeakerUuids, adminUuids, shareUrl);
            } else {
                ((TaskCallback) callbackRef.get()).onResult("zhibo.live.viewerinfo", retCode, roomModel);
            }
        }
    }
}
