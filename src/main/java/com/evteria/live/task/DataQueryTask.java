/*
 * Enter-live task for a room given by zuid and roomId, with an optional password. It plugs into
 * the LiveTasks.EnterLiveTask base through canEnter and buildRequest.
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.mi.live.data.liverequest.EnterLiveRequest;

import java.lang.ref.WeakReference;

final class DataQueryTask extends LiveTasks.EnterLiveTask {

    final long zuid;
    final String password;

    DataQueryTask(final WeakReference callbackRef, final String roomId, final long zuid,
                  final String password) {
        super(callbackRef, roomId);
        this.zuid = zuid;
        this.password = password;
    }

    @Override
    protected boolean canEnter() {
        // zuid must be positive and roomId non-empty. For example, zuid 0 or an empty roomId makes
        // canEnter return false.
        return zuid > 0 && !TextUtils.isEmpty(roomId);
    }

    @Override
    protected EnterLiveRequest buildRequest() {
        return EnterLiveRequest.EnterLiveBuilder.of(zuid, roomId).setPassword(password).build();
    }
}
