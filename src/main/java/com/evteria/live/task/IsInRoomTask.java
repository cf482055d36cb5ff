/*
 * Sends a room's uid, room id and manager uids in an IsInRoomRequest, then hands the viewer ids
 * from a successful reply to a weakly held callback under zhibo.live.isInRoom. One list field
 * carries the request ids first and the reply ids afterwards, so what it holds depends on which
 * stage has run. On failure the callback gets only the return code.
 */
package com.evteria.live.task;

import com.mi.live.data.query.model.ViewerInfo;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.api.request2.IsInRoomRequest;
import com.evteria.live.proto.Live.IsInRoomRsp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class IsInRoomTask extends BaseAsyncTask {
    final RoomBaseDataModel model;

    final WeakReference callback;

    /**
     * Stays -1 when no reply arrives, because it is assigned only inside the null check below.
     */
    int retCode = -1;

    List<Long> managerIds;

    IsInRoomTask(RoomBaseDataModel roandRoom, WeakReference callback) {
        this.model = roandRoom;
        this.callback = callback;
    }

    @Override
    protected Boolean loadInBackground(Void... params) {
        managerIds = new ArrayList<>();
        // Each manager ViewerInfo is reduced to its uid; an empty manager list sends an empty id
        // list.
        for (ViewerInfo info : this.model.getManagerList()) {
            managerIds.add(info.getUid());
        }
        IsInRoomRsp rsp = new IsInRoomRequest(this.model.getUid(),
                this.model.getRoomId(), managerIds).execute();
        // The list is reused for the viewers reported back by the server
        managerIds.clear();
        // Only code 0 fills the list with the reply's viewer ids; a null reply or any nonzero code
        // returns false and leaves the list empty.
        if (rsp != null && (retCode = rsp.getRetCode()) == 0) {
            managerIds.addAll(rsp.getViewerIdList());
            return true;
        }
        return false;
    }

    @Override
    protected void deliverResult(Boolean result) {
        if (callback.get() != null) {
            if (result) {
                ((TaskCallback) callback.get()).onResult("zhibo.live.isInRoom", retCode, managerIds);
            } else {
                ((TaskCallback) callback.get()).onResult("zhibo.live.isInRoom", retCode);
            }
        }
    }
}
