/*
 * Supplies the shared enter-live flow in LiveTasks with a guard and an enter request built from
 * the owner id, room id, session id and source given at construction.
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.mi.live.data.liverequest.EnterLiveRequest;

import java.lang.ref.WeakReference;

final class EnterRoomTask extends LiveTasks.EnterLiveTask {

    final long ownerId;

    final long sessionId;

    final int source;

    EnterRoomTask(WeakReference callback, String file, long uuid, long sUuid, int convId) {
        super(callback, file);
        this.ownerId = uuid;
        this.sessionId = sUuid;
        this.source = convId;
    }

    @Override
    protected boolean canEnter() {
        // An ownerId of 0 or less, or an empty room id, skips the request, so the callback gets
        // retCode -1.
        return ownerId > 0 && !TextUtils.isEmpty(roomId);
    }

    @Override
    protected EnterLiveRequest buildRequest() {
        return EnterLiveRequest.EnterLiveBuilder.of(ownerId, roomId)
                .setExtId(sessionId).setType(source).build();
    }
}
