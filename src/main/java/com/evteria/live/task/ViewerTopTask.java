/*
 * Loads a room's contribution ranking in the background and delivers it to a weakly held
 * TaskCallback on the main thread. BaseAsyncTask.run calls loadInBackground, which builds the
 * viewer list only when the return code is zero. It then posts deliverResult, which reads that
 * list.
 */
package com.evteria.live.task;

import com.mi.live.data.query.model.ViewerInfo;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.api.request2.ViewerTopRequest;
import com.evteria.live.proto.Live.ViewerTopRsp;
import com.evteria.live.proto.LiveCommon.Viewer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取贡献榜接口
 */
final class ViewerTopTask extends BaseAsyncTask {

    final RoomBaseDataModel roomModel;
    /**
     * The referent is cast to TaskCallback on delivery, so it must hold one.
     */
    final WeakReference callbackRef;

    int retCode = -1;

    List<ViewerInfo> viewers;

    ViewerTopTask(RoomBaseDataModel roomModel, WeakReference callbackRef) {
        this.roomModel = roomModel;
        this.callbackRef = callbackRef;
    }

    @Override
    protected Boolean loadInBackground(Void... params) {
        ViewerTopRequest request = new ViewerTopRequest(roomModel.getUid(), roomModel.getRoomId());
        ViewerTopRsp rsp = request.syncRequest();
        // retCode is set only when the response is not null, so a null response reports -1.
        if (rsp != null && (retCode = rsp.getRetCode()) == 0) {
            viewers = new ArrayList<>();
            for (Viewer iter : rsp.getViewerList()) {
                viewers.add(new ViewerInfo(iter));
            }
            return true;
        }
        return false;
    }

    @Override
    protected void deliverResult(Boolean result) {
        // Returns without calling anything when the reference is null or its callback has been
        // collected.
        if (callbackRef == null || callbackRef.get() == null) {
            return;
        }
        // On success the callback receives the room model and the ranked viewers. On failure it
        // receives only the room model.
        if (result) {
            ((TaskCallback) callbackRef.get()).onResult("zhibo.live.viewertop", retCode, roomModel, viewers);
        } else {
            ((TaskCallback) callbackRef.get()).onResult("zhibo.live.viewertop", retCode, roomModel);
        }
    }
}
